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
    public final WindowExploreView explorer;
    public final AppCompatEditText editText;

    public ExplorerNewFolderOkListener(WindowExploreView view, AppCompatEditText editText) {
        this.explorer = view;
        this.editText = editText;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        File folder = new File(explorer.currentDir, String.valueOf(editText.getText()));
        if (folder.exists() || !folder.mkdir()) {
            Toast.makeText(explorer.context, folder.exists() ? R.string.name_exists : R.string.error, Toast.LENGTH_SHORT).show();
            return;
        }
        explorer.reloadCurrentDir();
    }
}
