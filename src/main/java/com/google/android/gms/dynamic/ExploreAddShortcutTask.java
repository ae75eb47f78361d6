/*
 * Builds desktop shortcuts for explorer items through DesktopShortcutTask. On the main thread it
 * places them, then confirms with a long toast from the explorer view's context when a home screen
 * took them.
 */
package com.google.android.gms.dynamic;

import android.content.Context;
import android.widget.Toast;

import com.selsalor.computerlauncher.customview.WindowExploreView;
import com.selsalor.computerlauncher.darkmode.R;

import java.util.ArrayList;

public class ExploreAddShortcutTask extends DesktopShortcutTask {

    public final WindowExploreView f;

    public ExploreAddShortcutTask(WindowExploreView view, Context context, ArrayList arrayList) {
        super(context, arrayList);
        this.f = view;
    }

    /**
     * super.b runs first for every result; a null result throws on unboxing.
     */
    @Override
    public void onPostExecute(Object obj) {
        Boolean bool = (Boolean) obj;
        super.b(bool);
        StringBuilder sb = new StringBuilder();
        sb.append("addShortcut");
        sb.append(bool);
        // Only a true result shows action_complete.
        if (bool.booleanValue()) {
            Context context = this.f.context;
            // 1 is Toast.LENGTH_LONG.
            Toast.makeText(context, context.getString(R.string.action_complete), 1).show();
        }
    }
}
