package com.google.android.gms.dynamic;

import android.content.DialogInterface;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import com.selsalor.computerlauncher.customview.WindowExploreView;
import com.selsalor.computerlauncher.darkmode.R;

import java.io.File;

/**
 * OK of the explorer's new-folder dialog: makes the typed folder in the open folder and reloads
 * it; a name that is taken is refused with a message.
 */
public final class ExplorerNewFolderOkListener implements DialogInterface.OnClickListener {
    public final WindowExploreView d;
    public final AppCompatEditText e;

    public ExplorerNewFolderOkListener(WindowExploreView view, AppCompatEditText editText) {
        this.d = view;
        this.e = editText;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        File folder = new File(d.currentDir, String.valueOf(e.getText()));
        if (folder.exists() || !folder.mkdir()) {
            Toast.makeText(d.context, folder.exists() ? R.string.name_exists : R.string.error, Toast.LENGTH_SHORT).show();
            return;
        }
        d.reloadCurrentDir();
    }
}
