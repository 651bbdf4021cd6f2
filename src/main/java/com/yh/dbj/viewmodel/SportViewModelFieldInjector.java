/*
 * Static helpers that set three collaborators on an existing SportViewModel through its setters,
 * one method per collaborator, for use after the view model has been constructed.
 */
package com.yh.dbj.viewmodel;

import app.common.ChatRoomHubManager;
import app.common.SignalrSportsSupportUtil;
import app.common.SignalrUtil;

public final class SportViewModelFieldInjector {
  public static void injectSignalrChatroomUtil(SportViewModel viewModel, ChatRoomHubManager signalrChatroomUtil) {
    viewModel.setSignalrChatroomUtil(signalrChatroomUtil);
  }

  public static void injectSignalrSportsSupportUtil(SportViewModel viewModel,
      SignalrSportsSupportUtil signalrSportsSupportUtil) {
    viewModel.setSignalrSportsSupportUtil(signalrSportsSupportUtil);
  }

  /**
   * The SignalrUtil argument goes to the favorite-util setter.
   */
  public static void injectFavoriteUtil(SportViewModel viewModel, SignalrUtil favoriteUtil) {
    viewModel.setFavoriteUtil(favoriteUtil);
  }
}
