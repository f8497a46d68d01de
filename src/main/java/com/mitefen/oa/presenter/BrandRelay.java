package com.mitefen.oa.presenter;

import com.mitefen.oa.bean.Brand;
import com.mitefen.oa.net.Response2;

import io.reactivex.functions.Consumer;

final class BrandRelay implements io.reactivex.functions.Consumer {
  private final BrandPresenter presenter;

  private final String brandName;

  private final String brandCode;

  private BrandRelay(BrandPresenter presenter, String brandName, String brandCode) {
    this.presenter = presenter;
    this.brandName = brandName;
    this.brandCode = brandCode;
  }

  public static Consumer create(BrandPresenter presenter, String brandName, String brandCode) {
    return new BrandRelay(presenter, brandName, brandCode);
  }

@Override
  public void accept(java.lang.Object v) {
    Response2 db = (Response2) v;
    // Before display, the returned brand's name is overwritten with the requested brandName and
    // its logo path with brandCode. Failures show db.message tagged "FAILURE".
    if (db.isSuccess()) {
      ((Brand) db.response).setBrandName(brandName);
      ((Brand) db.response).setLogoPath(brandCode);
      presenter.view.showBrand((Brand) db.response);
    } else
      presenter.view.showMessage("FAILURE", db.message);
	}
}
