package com.yh.dbj.viewmodel;

import injection.FactoryMarker;
import validation.ProvisionChecks;

public final class ActivityPromotionsViewModelNameDecoder implements FactoryMarker {
  public static String getDecodedClassName() {
    return ProvisionChecks.requireProvided(ActivityPromotionsViewModelName.getClassName());
  }
}
