package com.mitefen.oa.ui.fragment;

import java.io.File;

final class PanelFileObservable implements io.reactivex.p {

  private final File file;

  private PanelFileObservable(File file) {
    this.file = file;
  }

  public static io.reactivex.p create(File file) {
    return new PanelFileObservable(file);
  }

  /**
   * Each call passes the same captured file, plus the received argument, to writeFile.
   */
  @Override public void a(io.reactivex.o e) {
    PanelSettingFragment.writeFile(file, e);
  }
}
