package com.dortevel.components.utils;

/**
 * Gives the feature modules the app's build settings they cannot read themselves: the API and web
 * app base URLs, each ending with a slash. The app supplies the implementation through DI.
 */
public interface BuildConfigAccessorInterface {
  String getApiUrl();

  String getAppUrl();
}
