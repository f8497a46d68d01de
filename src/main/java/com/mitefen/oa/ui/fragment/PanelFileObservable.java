package com.mitefen.oa.ui.fragment;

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
   * Each call passes the same captured file, plus the received argument, to writeFile.
   */
  @Override public void subscribe(io.reactivex.ObservableEmitter e) {
    PanelSettingFragment.writeFile(file, e);
  }
}
