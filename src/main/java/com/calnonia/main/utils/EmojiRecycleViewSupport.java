/*
 * Sets up an emoji picker grid on a RecyclerView and relays clicks on it. refresh does its work
 * only while the RecyclerView has no adapter: it adds spacing, builds a fixed local list of 132
 * strings, measures the first one for a log line, and passes 8 and an EmojiGridSetup holding that
 * list and this object to UiUtils.setupGridLayout. getItems and get read the emojis field, which
 * refresh does not write. onClick sends the clicked view's tag to each registered listener.
 */
package com.calnonia.main.utils;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.play_billing.LogUtils;
import com.calnonia.gift.ItemSpacingDecoration;
import com.vallelia.common.base.AppBaseExtendKt;
import com.vallelia.common.util.UiUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import host.HostActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import core.ListSource;

public final class EmojiRecycleViewSupport implements ListSource, View.OnClickListener {
    /**
     * Callbacks run by onClick in insertion order; nothing in this class adds to it, so callers
     * register through this public list.
     */
    public final ArrayList<Function1<Object, Unit>> clickListeners;
    /**
     * Backing list for getItems and get; get throws IndexOutOfBoundsException for any index
     * outside 0 to size minus 1, including every index while the list is empty.
     */
    public final ArrayList<String> emojis = new ArrayList<>();
    /**
     * Supplies the Context for the TextView that refresh measures.
     */
    public final HostActivity presenter;
    /**
     * Whether this already has an adapter decides whether refresh does anything.
     */
    public final RecyclerView recyclerView;

    /**
     * Starts with no listeners and an empty emoji list; the grid is built later by refresh, not
     * here.
     */
    public EmojiRecycleViewSupport(HostActivity host, RecyclerView recyclerView) {
        this.presenter = host;
        this.recyclerView = recyclerView;
        this.clickListeners = new ArrayList<>();
    }

    /**
     * Returns the live field rather than a copy, so later changes to it show through the returned
     * list.
     */
    @Override // core.ListSource
    public final List<String> getItems() {
        return this.emojis;
    }

    @Override // core.ListSource
    public final String get(int index) {
        return this.emojis.get(index);
    }

    @Override // core.ListSource
    public final void refresh() {
        RecyclerView recyclerView = this.recyclerView;
        // Only set up the emoji grid once.
        if (recyclerView.getAdapter() == null) {
            int dpToPxInt = AppBaseExtendKt.dpToPxInt(10);
            // The decoration is added only inside this branch, so calling refresh again does not
            // stack extra spacing.
            recyclerView.addItemDecoration(new ItemSpacingDecoration(dpToPxInt, 2));
            // Order here is the order handed to the grid, and index 0 is the entry measured below;
            // 2 single adds, 32 groups of 4 and 2 more give 132 entries.
            ArrayList<String> list = new ArrayList<>();
            list.add("\uD83D\uDE01");
            list.add("\uD83D\uDE02");
            Collections.addAll(list, "\uD83D\uDE03", "\uD83D\uDE04", "\uD83D\uDE05", "\uD83D\uDE06");
            Collections.addAll(list, "\uD83D\uDE09", "\uD83D\uDE0A", "\uD83D\uDE0B", "\uD83D\uDE0C");
            Collections.addAll(list, "\uD83D\uDE0D", "\uD83D\uDE0F", "\uD83D\uDE12", "\uD83D\uDE13");
            Collections.addAll(list, "\uD83D\uDE14", "\uD83D\uDE16", "\uD83D\uDE18", "\uD83D\uDE1A");
            Collections.addAll(list, "\uD83D\uDE1C", "\uD83D\uDE1D", "\uD83D\uDE1E", "\uD83D\uDE20");
            Collections.addAll(list, "\uD83D\uDE21", "\uD83D\uDE22", "\uD83D\uDE23", "\uD83D\uDE24");
            Collections.addAll(list, "\uD83D\uDE25", "\uD83D\uDE28", "\uD83D\uDE29", "\uD83D\uDE2A");
            Collections.addAll(list, "\uD83D\uDE2B", "\uD83D\uDE2D", "\uD83D\uDE30", "\uD83D\uDE31");
            Collections.addAll(list, "\uD83D\uDE32", "\uD83D\uDE33", "\uD83D\uDE35", "\uD83D\uDE37");
            Collections.addAll(list, "\uD83D\uDE38", "\uD83D\uDE39", "\uD83D\uDE3A", "\uD83D\uDE3B");
            Collections.addAll(list, "\uD83D\uDE3C", "\uD83D\uDE3D", "\uD83D\uDE3E", "\uD83D\uDE3F");
            Collections.addAll(list, "\uD83D\uDE40", "\uD83D\uDE45", "\uD83D\uDE46", "\uD83D\uDE47");
            Collections.addAll(list, "\uD83D\uDE48", "\uD83D\uDE49", "\uD83D\uDE4A", "\uD83D\uDE4B");
            Collections.addAll(list, "\uD83D\uDE4C", "\uD83D\uDE4D", "\uD83D\uDE4E", "\uD83D\uDE4F");
            Collections.addAll(list, "\u2705", "\u2708", "\u2709", "\u270A");
            Collections.addAll(list, "\u270B", "\u274C", "\u274E", "\u2753");
            Collections.addAll(list, "\u2754", "\u2755", "\u2757", "\uD83D\uDE80");
            Collections.addAll(list, "\uD83D\uDE83", "\uD83D\uDE84", "\uD83D\uDE85", "\uD83D\uDE87");
            Collections.addAll(list, "\uD83D\uDE89", "\uD83D\uDE8C", "\uD83D\uDE8F", "\uD83D\uDE91");
            Collections.addAll(list, "\uD83D\uDE92", "\uD83D\uDE93", "\uD83D\uDE95", "\uD83D\uDE97");
            Collections.addAll(list, "\uD83D\uDE99", "\uD83D\uDE9A", "\uD83D\uDEA2", "\uD83D\uDEA4");
            Collections.addAll(list, "\uD83D\uDEA5", "\uD83D\uDEA7", "\uD83D\uDEA8", "\uD83D\uDEA9");
            Collections.addAll(list, "\uD83D\uDEAA", "\uD83D\uDEAB", "\uD83D\uDEAC", "\uD83D\uDEAD");
            Collections.addAll(list, "\uD83D\uDEB2", "\uD83D\uDEB6", "\uD83D\uDEB9", "\uD83D\uDEBA");
            Collections.addAll(list, "\uD83D\uDEBB", "\uD83D\uDEBC", "\uD83D\uDEBD", "\uD83D\uDEBE");
            Collections.addAll(list, "\uD83D\uDEC0", "\u231B", "\u23E9", "\u23EA");
            Collections.addAll(list, "\u23EB", "\u23EC", "\u23F0", "\u23F3");
            Collections.addAll(list, "\u26AA", "\u26AB", "\u26BD", "\u26BE");
            Collections.addAll(list, "\u26C4", "\u26C5", "\u26CE", "\u26D4");
            Collections.addAll(list, "\u26EA", "\u26F2", "\u26F3", "\u26F5");
            Collections.addAll(list, "\u26FA", "\u26FD", "\uD83C\uDF0F", "\uD83C\uDF11");
            Collections.addAll(list, "\uD83C\uDF13", "\uD83C\uDF14", "\uD83C\uDF15", "\uD83C\uDF19");
            list.add("\uD83C\uDF1B");
            list.add("\uD83C\uDF1F");
            // The first emoji is measured with UNSPECIFIED specs, so the result is its natural
            // width. That width is only passed to LogUtils.w and does not size the grid.
            TextView textView = new TextView(this.presenter.getContext());
            textView.setText(list.get(0));
            textView.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
            LogUtils.w("text.measuredWidth", " " + textView.getMeasuredWidth());
            // Only the local list reaches the grid through EmojiGridSetup; it is not copied into
            // the emojis field here.
            UiUtils.INSTANCE.setupGridLayout(recyclerView, 8, new EmojiGridSetup(list, this));
        }
    }

    /**
     * Every listener gets the same value: the view's tag, or an empty string when the view or its
     * tag is null, so listeners never see null; with no listeners the click does nothing.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        for (Function1<Object, Unit> function1 : this.clickListeners) {
            Object tag;
            // A null view is handled like a view without a tag.
            if (v != null) {
                tag = v.getTag();
            } else {
                tag = null;
            }
            if (tag == null) {
                tag = "";
            }
            // A listener that throws ends the loop, so listeners after it miss this click.
            function1.invoke(tag);
        }
    }

    /** refresh, under the name the room's input panel calls. */
    public final void populateEmojis() {
        refresh();
    }

    // The emoji list has no further pages.
    @Override // core.ListSource
    public final void next() {
    }
}
