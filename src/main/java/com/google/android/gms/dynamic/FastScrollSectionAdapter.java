package com.google.android.gms.dynamic;

public class FastScrollSectionAdapter extends SectionedRecyclerViewAdapter implements FastScroller.SectionIndexer {

  /**
   * Title of h for ContactsListAdapter or AppSearchAdapter items; null for any other item type.
   */
  @Override public CharSequence c(int position) {
    if (getSectionForPosition(position) instanceof ContactsListAdapter) {
      return ((ContactsListAdapter) getSectionForPosition(position)).h;
    }

    if (getSectionForPosition(position) instanceof AppSearchAdapter) {
      return ((AppSearchAdapter) getSectionForPosition(position)).title;
    }
    return null;
  }
}
