package com.yh.dbj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import app.ui.HomeFragment;

/**
 * The start chain (jobs.md (a)) against the backend stand-in on this machine: MainApp boots with
 * its injected fields, SplashActivity loads the remote config, picks the domain, registers a
 * guest and opens ComplexMainActivity, whose Home tab shows. The README's start command runs it.
 */
public class StartTest extends AppTestBase {
  @Test
  public void splashOpensTheHomeTab() throws Exception {
    assertNotNull(app().getModuleApp());
    backend.collectorReferralCode = "agent01";
    ComplexMainActivity activity = startApp();
    assertTrue("requests: " + backend.requests, backend.hasRequest("POST /api/Rec/Account/AutoRegisterByApp")
        || backend.hasRequest("POST /api/Rec/Account/V2/AutoRegisterByApp"));
    HomeFragment home = waitForFragment(activity, HomeFragment.class);
    assertEquals(home.getId(), activity.findViewById(home.getId()).getId());
  }
}
