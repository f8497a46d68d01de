package com.mitefen.oa.ui.fragment;

import com.mitefen.oa.utils.FileExtensionUtils;

import java.io.File;

final class PanelFileObservable implements io.reactivex.ObservableOnSubscribe {

  private final File file;

  private PanelFileObservable(File file) {
    this.file = file;
  }

  public static io.reactivex.ObservableOnSubscribe create(File file) {
    return new PanelFileObservable(file);
  }

  /**
   * Each call empties the same captured directory, then emits true and completes.
   */
  @Override public void subscribe(io.reactivex.ObservableEmitter e) {
    FileExtensionUtils.deleteFile(file, false);
    e.onNext(true);
    e.onComplete();
  }
}
