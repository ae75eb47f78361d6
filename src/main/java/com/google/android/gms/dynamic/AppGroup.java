/*
 * Plain holder for a labelled, timestamped list of app items with a type, which defaults to 1.
 */
package com.google.android.gms.dynamic;

import java.util.ArrayList;
import java.util.List;

public class AppGroup {
    public List<AppGroupItem> groupItemList = new ArrayList();
    public String label;
    public long timestamp;
    public int type = 1;
}
