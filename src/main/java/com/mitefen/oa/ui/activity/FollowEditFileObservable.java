package com.mitefen.oa.ui.activity;

import java.io.File;
import java.io.IOException;
import com.mitefen.oa.utils.FileExtensionUtils;

final class FollowEditFileObservable implements io.reactivex.ObservableOnSubscribe {
    private final File sourceFile;
    private final File targetFile;
    private final String path;

    private FollowEditFileObservable(File sourceFile, File targetFile, String path) {
        this.sourceFile = sourceFile;
        this.targetFile = targetFile;
        this.path = path;
    }

    public static io.reactivex.ObservableOnSubscribe create(File sourceFile, File targetFile, String path) {
        return new FollowEditFileObservable(sourceFile, targetFile, path);
    }

    @Override
    public void subscribe(io.reactivex.ObservableEmitter emitter) throws IOException {
        // Moves the source file into the target directory under the name path. An IOException
        // from copyFile propagates out unchanged, and nothing is emitted.
        FileExtensionUtils.copyFile(this.sourceFile, new File(this.targetFile, this.path));
        this.sourceFile.delete();
    }
}
