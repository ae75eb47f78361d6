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
    public final WindowExploreView explorer;
    public final AppCompatEditText editText;
    public final File file;

    public ExplorerRenameOkListener(WindowExploreView view, AppCompatEditText editText, File file) {
        this.explorer = view;
        this.editText = editText;
        this.file = file;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        if (ExploreFileTask.rename(file, String.valueOf(editText.getText())) == null) {
            Toast.makeText(explorer.context, R.string.name_exists, Toast.LENGTH_SHORT).show();
            return;
        }
        explorer.reloadCurrentDir();
    }
}
