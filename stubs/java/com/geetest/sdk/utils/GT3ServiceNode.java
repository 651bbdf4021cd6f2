// Stand-in for the GeeTest GT3 captcha SDK (a vendor AAR that no registry reachable here serves):
// the region whose GeeTest servers the SDK would use.
package com.geetest.sdk.utils;

public enum GT3ServiceNode {
    NODE_CHINA,
    NODE_NORTH_AMERICA
}
