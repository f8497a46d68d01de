// Stands in for IndexableRecyclerView 1.3 IndexableLayout: a RecyclerView grouped by initial letter, with an index bar.
package me.yokeyword.indexablerv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "rawtypes"})
public class IndexableLayout extends FrameLayout {
    private static final int TYPE_TITLE = Integer.MAX_VALUE;
    private static final int TYPE_CONTENT = Integer.MAX_VALUE - 1;
    private static final Charset GB2312 = Charset.forName("GB2312");
    /** First GB2312 code of each pinyin initial among the level-1 characters (0xB0A1-0xD7F9), which are in pinyin order. */
    private static final int[] INITIAL_STARTS = {0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1, 0xB9FE, 0xBBF7,
            0xBFA6, 0xC0AC, 0xC2E8, 0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6, 0xCBFA, 0xCDDA, 0xCEF4, 0xD1B9, 0xD4D1};
    private static final String INITIALS = "ABCDEFGHJKLMNOPQRSTWXYZ";

    private final RecyclerView recyclerView;
    private final TextView overlay;
    private final IndexBar indexBar;
    private final List<IndexableHeaderAdapter> headerAdapters = new ArrayList<>();
    private final List<Row> rows = new ArrayList<>();
    private IndexableAdapter adapter;

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        recyclerView = new RecyclerView(context);
        recyclerView.setAdapter(new RealAdapter());
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indexBar = new IndexBar(context);
        addView(indexBar, new LayoutParams((int) (24 * density), ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END));
        overlay = new TextView(context);
        overlay.setGravity(Gravity.CENTER);
        overlay.setTextColor(Color.WHITE);
        overlay.setTextSize(36);
        overlay.setVisibility(GONE);
        setOverlayStyle_MaterialDesign(Color.GRAY);
        int size = (int) (72 * density);
        addView(overlay, new LayoutParams(size, size, Gravity.CENTER));
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        this.adapter = adapter;
        adapter.setOnDataChanged(this::refresh);
        refresh();
    }

    public <T> void addHeaderAdapter(IndexableHeaderAdapter<T> headerAdapter) {
        headerAdapters.add(headerAdapter);
        refresh();
    }

    /** Colour of the round bubble that shows the touched index letter. */
    public void setOverlayStyle_MaterialDesign(int color) {
        GradientDrawable bubble = new GradientDrawable();
        bubble.setShape(GradientDrawable.OVAL);
        bubble.setColor(color);
        overlay.setBackground(bubble);
    }

    /** Rebuilds the rows: header items, then the content items sorted into A-Z sections and "#". */
    private void refresh() {
        rows.clear();
        List<String> letters = new ArrayList<>();
        List<Integer> positions = new ArrayList<>();
        for (IndexableHeaderAdapter header : headerAdapters) {
            if (header.index != null) {
                letters.add(header.index);
                positions.add(rows.size());
            }
            if (header.indexTitle != null && adapter != null) {
                rows.add(new Row(null, header.indexTitle, null, -1));
            }
            if (header.datas != null) {
                for (Object item : header.datas) {
                    rows.add(new Row(header, null, item, -1));
                }
            }
        }
        if (adapter != null) {
            List<IndexableEntity> datas = adapter.getDatas();
            List<Row> content = new ArrayList<>();
            for (int i = 0; i < datas.size(); i++) {
                IndexableEntity entity = datas.get(i);
                String key = initials(entity.getFieldIndexBy());
                // Only one letter per character reaches setFieldPinyin here, with ASCII
                // upper-cased (" Li" gives "LI") and each common Chinese character reduced to its
                // initial. The library passes the full pinyin of the index field, so an entity
                // that reads this value back sees initials in this stub.
                entity.setFieldPinyin(key);
                content.add(new Row(null, key, entity, i));
            }
            Collections.sort(content, (a, b) -> {
                int bySection = Boolean.compare(section(a.title).equals("#"), section(b.title).equals("#"));
                return bySection != 0 ? bySection : a.title.compareTo(b.title);
            });
            String last = null;
            for (Row row : content) {
                String letter = section(row.title);
                if (!letter.equals(last)) {
                    letters.add(letter);
                    positions.add(rows.size());
                    rows.add(new Row(null, letter, null, -1));
                    last = letter;
                }
                rows.add(new Row(null, null, row.item, row.original));
            }
        }
        indexBar.setLetters(letters, positions);
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    private static String section(String key) {
        char first = key.isEmpty() ? '#' : key.charAt(0);
        return first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
    }

    /** Each character's initial: ASCII upper-cased, common Chinese characters by their GB2312 code, others kept. */
    private static String initials(String text) {
        StringBuilder key = new StringBuilder();
        if (text != null) {
            for (char c : text.trim().toCharArray()) {
                key.append(initial(c));
            }
        }
        return key.toString();
    }

    // Characters outside the GB2312 level-1 range are returned unchanged; this includes rarer and
    // traditional forms. As a first character, such a one therefore lands in the "#" section,
    // whereas the library's pinyin conversion covers a wider character set and files it under its
    // letter.
    private static char initial(char c) {
        if (c < 0x80) {
            return Character.toUpperCase(c);
        }
        byte[] bytes = String.valueOf(c).getBytes(GB2312);
        int code = bytes.length == 2 ? (bytes[0] & 0xFF) << 8 | (bytes[1] & 0xFF) : 0;
        if (code >= INITIAL_STARTS[0] && code <= 0xD7F9) {
            for (int i = INITIAL_STARTS.length - 1; i >= 0; i--) {
                if (code >= INITIAL_STARTS[i]) {
                    return INITIALS.charAt(i);
                }
            }
        }
        return c;
    }

    /** One list row: a header item (header set), a section title (title set, item null) or a content item. */
    private static final class Row {
        final IndexableHeaderAdapter header;
        final String title;
        final Object item;
        final int original;

        Row(IndexableHeaderAdapter header, String title, Object item, int original) {
            this.header = header;
            this.title = title;
            this.item = item;
            this.original = original;
        }
    }

    private class RealAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return rows.size();
        }

        @Override
        public int getItemViewType(int position) {
            Row row = rows.get(position);
            return row.header != null ? row.header.getItemViewType() : row.item == null ? TYPE_TITLE : TYPE_CONTENT;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_TITLE) {
                return adapter.onCreateTitleViewHolder(parent);
            }
            if (viewType == TYPE_CONTENT) {
                return adapter.onCreateContentViewHolder(parent);
            }
            for (IndexableHeaderAdapter header : headerAdapters) {
                if (header.getItemViewType() == viewType) {
                    return header.onCreateContentViewHolder(parent);
                }
            }
            throw new IllegalStateException("no header adapter for view type " + viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Row row = rows.get(position);
            if (row.header != null) {
                row.header.onBindContentViewHolder(holder, row.item);
                holder.itemView.setOnClickListener(v -> {
                    int current = holder.getAdapterPosition();
                    if (current >= 0 && row.header.onItemHeaderClickListener != null) {
                        row.header.onItemHeaderClickListener.onItemClick(v, current, rows.get(current).item);
                    }
                });
            } else if (row.item == null) {
                adapter.onBindTitleViewHolder(holder, row.title);
                holder.itemView.setOnClickListener(null);
            } else {
                adapter.onBindContentViewHolder(holder, (IndexableEntity) row.item);
                holder.itemView.setOnClickListener(v -> {
                    int current = holder.getAdapterPosition();
                    IndexableAdapter.OnItemContentClickListener listener = adapter.getOnItemContentClickListener();
                    if (current >= 0 && listener != null) {
                        Row clicked = rows.get(current);
                        listener.onItemClick(v, clicked.original, current, clicked.item);
                    }
                });
            }
        }
    }

    /** Letters down the right edge; touching one scrolls its section to the top and shows it in the overlay. */
    private class IndexBar extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float maxCell;
        private List<String> letters = new ArrayList<>();
        private List<Integer> positions = new ArrayList<>();

        IndexBar(Context context) {
            super(context);
            float density = getResources().getDisplayMetrics().density;
            maxCell = 18 * density;
            paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
            paint.setColor(0xFF666666);
            paint.setTextAlign(Paint.Align.CENTER);
        }

        void setLetters(List<String> letters, List<Integer> positions) {
            this.letters = letters;
            this.positions = positions;
            invalidate();
        }

        private float cell() {
            return Math.min(maxCell, getHeight() / (float) Math.max(1, letters.size()));
        }

        private float top() {
            return (getHeight() - cell() * letters.size()) / 2;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float cell = cell();
            float baseline = top() + cell / 2 - (paint.ascent() + paint.descent()) / 2;
            for (int i = 0; i < letters.size(); i++) {
                canvas.drawText(letters.get(i), getWidth() / 2f, baseline + i * cell, paint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (letters.isEmpty()) {
                return false;
            }
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                overlay.setVisibility(GONE);
                return true;
            }
            int i = Math.max(0, Math.min(letters.size() - 1, (int) ((event.getY() - top()) / cell())));
            overlay.setText(letters.get(i));
            overlay.setVisibility(VISIBLE);
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(positions.get(i), 0);
            } else {
                recyclerView.scrollToPosition(positions.get(i));
            }
            return true;
        }
    }
}
