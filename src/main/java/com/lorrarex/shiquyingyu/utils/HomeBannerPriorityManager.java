/*
 * Shows at most one banner out of several candidates, chosen by priority. The constructor sorts
 * items by ascending priority number, so lower numbers win. render() picks the first item that can
 * show, shows it and hides all the others.
 */
package com.lorrarex.shiquyingyu.utils;

import java.util.Arrays;
import java.util.Comparator;

public class HomeBannerPriorityManager {

    private final Item[] items;

    public HomeBannerPriorityManager(Item... items) {
        this.items = items;
        // Sorting works on the passed array itself, so an explicit array given as the varargs
        // argument is reordered for the caller too.
        Arrays.sort(items, new Comparator<Item>() {
            @Override
            public int compare(Item o1, Item o2) {
                return o1.getPriority() - o2.getPriority();
            }
        });
    }

    public void render() {
        // select display candidate
        Item display = null;
        for (Item item : items) {
            // Example: with priorities 1, 2 and 3, where item 1 cannot show but item 2 can, item 2
            // is shown and items 1 and 3 are hidden. If none can show, every item is hidden.
            if (item.canShow()) {
                display = item;
                break;
            }
        }

        // hide unselected, show display candidate
        for (Item item : items) {
            if (item == display) {
                item.show();
            } else {
                item.hide();
            }
        }
    }

    /**
     * Subclasses supply the eligibility test and the view actions that render() drives.
     */
    public abstract static class Item {

        private final int priority;

        public Item(int priority) {
            this.priority = priority;
        }

        public int getPriority() {
            return priority;
        }

        protected abstract boolean canShow();

        protected abstract void show();

        protected abstract void hide();
    }
}
