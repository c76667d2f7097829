/*
 * Turns two parallel arrays into grid cells. getView inflates a grid_row_item cell or reuses one,
 * then fills its text and image from the same index. The tile count comes from the titles array
 * alone.
 */
package com.eldetec.settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class GridAdapter extends BaseAdapter {

    private Context context;
    private String[] title_text;
    private int[] icon;

    private LayoutInflater inflater;

    public GridAdapter(Context context, String[] title_text, int[] icon) {
        this.context = context;
        this.title_text = title_text;
        this.icon = icon;
    }

    @Override
    public int getCount() {
        // Sets the cell count, so icon must be at least this long.
        return title_text.length;
    }

    @Override
    public Object getItem(int position) {
        // Callers work from the position alone; no item object or distinct id is provided.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The inflater is fetched on first use from the stored context, so context must be
        // non-null by the first draw.
        if (inflater == null){
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        // Recycled cells skip inflation but are always rebound below, so they never keep an
        // earlier tile's text or icon.
        if (convertView == null){
            convertView = inflater.inflate(R.layout.grid_row_item, null);
        }

        TextView gridText = convertView.findViewById(R.id.grid_text);
        ImageView gridImage = convertView.findViewById(R.id.grid_image);

        gridText.setText(title_text[position]);
        gridImage.setImageResource(icon[position]);

        return convertView;
    }
}
