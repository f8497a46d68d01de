/*
 * Abstract base for events that capture shared fields at construction and write them into JSON.
 * The constructor stamps the time in seconds and the session index, reads context values, lets a
 * non-null options object replace a, g_3 and h_3 and set the flag written as impt, and fills the
 * static i once. b writes the shared keys, then calls the subclass's a(JSONObject); f wraps that
 * into a string and returns an empty string if building throws.
 */
package com.tencent.wxop.stat.a;

import android.content.Context;

import com.tencent.a.a.a.a.h;
import com.tencent.wxop.stat.b.m;
import com.tencent.wxop.stat.s;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class b_2 {
	private com.tencent.wxop.stat.f l = null;

	protected String a = null;

	protected String g_3 = null;

	protected String h_3 = null;

	protected boolean j = false;

	protected com.tencent.wxop.stat.b.c d = null;

	protected String f = null;

	protected int c_3;

	protected Context k;

	protected long b;

	protected int e;

	protected static String i = null;

	b_2(Context context, int sessionIndex, com.tencent.wxop.stat.f customOptions) {
		this.k = context;
		// Seconds since the epoch, written under ts.
		this.b = (System.currentTimeMillis() / 1000);
		this.c_3 = sessionIndex;
		this.g_3 = com.tencent.wxop.stat.b_2.b(context);
		this.h_3 = m.j(context);
		this.a = com.tencent.wxop.stat.b_2.a(context);

		if (null != customOptions) {
			this.l = customOptions;
			if (m.c(this.l.c()))
				this.a = this.l.c();

			if (m.c(this.l.d()))
				this.g_3 = this.l.d();

			if (m.c(this.l.b()))
				this.h_3 = this.l.b();

			this.j = customOptions.e();
		}

		this.f = com.tencent.wxop.stat.b_2.d(context);
		this.d = s.a(context).b(context);

		// For NETWORK_DETECTOR events e holds the negation of c.NETWORK_DETECTOR.a() instead of
		// the m.s value; e is written under idx.
		if (a() != c.NETWORK_DETECTOR) {
			this.e = m.s(context);
		} else {
			this.e = (-1 * c.NETWORK_DETECTOR.a());
		}

		// i is static and shared by every event; while h.b(i) is false each constructor refills
		// it, falling back to "0" when m.c rejects the read value.
		if (!h.b(i)) {
			String str = com.tencent.wxop.stat.b_2.e(context);
			if (m.c(str)) {
				i = str;
			} else {
				i = "0";
			}
		}
	}

	public abstract c a();

	public long b() {
		return this.b;
	}

	public boolean b(JSONObject jsonObject) {
		boolean result = false;

		try {
			com.tencent.wxop.stat.b.s.a(jsonObject, "ky", this.a);
			jsonObject.put("et", a().a());

			if (null != this.d) {
				jsonObject.put("ui", this.d.b());
				com.tencent.wxop.stat.b.s.a(jsonObject, "mc", this.d.c());

				int userType = this.d.d();
				jsonObject.put("ut", userType);

				// ia is added only for user type 0 when m.w returns 1.
				if ((userType == 0) && (m.w(this.k) == 1)) {
					jsonObject.put("ia", 1);
				}

			}

			com.tencent.wxop.stat.b.s.a(jsonObject, "cui", this.f);

			// SESSION_ENV events omit the av and ch keys.
			if (a() != c.SESSION_ENV) {
				com.tencent.wxop.stat.b.s.a(jsonObject, "av", this.h_3);
				com.tencent.wxop.stat.b.s.a(jsonObject, "ch", this.g_3);
			}

			if (this.j) {
				jsonObject.put("impt", 1);
			}

			com.tencent.wxop.stat.b.s.a(jsonObject, "mid", i);

			jsonObject.put("idx", this.e);
			jsonObject.put("si", this.c_3);
			jsonObject.put("ts", this.b);
			jsonObject.put("dts", m.a(this.k, false));

			result = a(jsonObject);
		} catch (Throwable ignored) {
		}

		return result;
	}

	public abstract boolean a(JSONObject jsonObject) throws JSONException;

	public com.tencent.wxop.stat.f c() {
		return this.l;
	}

	public String f() {
		String json = "";
		try {
			JSONObject jsonObject = new JSONObject();
			b(jsonObject);
			json = jsonObject.toString();
		} catch (Throwable ignored) {
		}

		return json;
	}

	public Context d() {
		return this.k;
	}

	public boolean e() {
		return this.j;
	}
}
