package com.google.android.gms.dynamic;

import android.content.DialogInterface;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import com.selsalor.computerlauncher.customview.WindowExploreView;
import com.selsalor.computerlauncher.darkmode.R;

import java.io.File;

/**
 * OK of the explorer's rename dialog: gives the file the typed name with its extension kept, then
 * reloads the folder. A name that is taken is refused with a message.
 */
public final class ExplorerRenameOkListener implements DialogInterface.OnClickListener {
    public final WindowExploreView d;
    public final AppCompatEditText e;
    public final File f;

    public ExplorerRenameOkListener(WindowExploreView view, AppCompatEditText editText, File file) {
        this.d = view;
        this.e = editText;
        this.f = file;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        if (ExploreFileTask.rename(f, String.valueOf(e.getText())) == null) {
            Toast.makeText(d.context, R.string.name_exists, Toast.LENGTH_SHORT).show();
            return;
        }
        d.reloadCurrentDir();
    }
}
