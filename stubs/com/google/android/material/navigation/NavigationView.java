/*
 * Stand-in for Material's NavigationView: a column with the header on top and one row per item of
 * the menu resource that the layout names in its "menu" attribute; the checked item's row is marked.
 */
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class NavigationView extends LinearLayout {
    private final Menu menu;
    private OnNavigationItemSelectedListener listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setClickable(true);
        menu = new PopupMenu(context, this).getMenu();
        new MenuInflater(context).inflate(attrs.getAttributeResourceValue(null, "menu", 0), menu);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            TextView row = new TextView(context);
            row.setText(item.getTitle());
            row.setTextSize(16);
            row.setTextColor(0xDE000000);
            row.setPadding(48, 24, 48, 24);
            // The listener's boolean result is ignored here and the item is never checked, whereas
            // in Material a true result marks the clicked item checked.
            row.setOnClickListener(view -> {
                if (listener != null) {
                    listener.a(item);
                }
            });
            addView(row);
        }
    }

    /** inflateHeaderView */
    public View c(int layout) {
        View header = LayoutInflater.from(getContext()).inflate(layout, this, false);
        addView(header, 0);
        return header;
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    public Menu getMenu() {
        return menu;
    }

    public void setCheckedItem(int id) {
        // An id not in the menu throws here, unlike Material, which ignores it.
        menu.findItem(id).setChecked(true);
        int firstRow = getChildCount() - menu.size();
        for (int i = 0; i < menu.size(); i++) {
            getChildAt(firstRow + i).setBackgroundColor(menu.getItem(i).isChecked() ? 0x3300897B : 0);
        }
    }

    public interface OnNavigationItemSelectedListener {
        boolean a(MenuItem item);
    }
}
