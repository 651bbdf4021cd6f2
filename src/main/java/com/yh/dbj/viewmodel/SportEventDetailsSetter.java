/*
 * Assigns a SignalrSportsSupportUtil to the signalrSportsSupportUtil field of a
 * SportEventInfoViewModel, replacing any earlier value; the argument is stored as passed.
 */
package com.yh.dbj.viewmodel;

import app.common.SignalrSportsSupportUtil;

public final class SportEventDetailsSetter {
  public static void setSportEventDetails(
      SportEventInfoViewModel sportEventInfoViewModel,
      SignalrSportsSupportUtil signalrSportsSupportUtilValue) {
    sportEventInfoViewModel.signalrSportsSupportUtil = signalrSportsSupportUtilValue;
  }
}
