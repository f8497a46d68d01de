package com.mitefen.oa.utils;

import android.content.Context;
import android.content.Intent;

public class ShareUtils {

    /**
     * Opens the system share sheet with the title, description and link (or image address when
     * there is no link) as text.
     */
    public static void share(Context context, String title, String url, String description, String imageUrl, String chooserTitle) {
        StringBuilder text = new StringBuilder(title == null ? "" : title);
        if (description != null) text.append('\n').append(description);
        String link = url != null && !url.isEmpty() ? url : imageUrl;
        if (link != null) text.append('\n').append(link);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        Intent chooser = Intent.createChooser(intent, chooserTitle);
        if (!(context instanceof android.app.Activity)) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
