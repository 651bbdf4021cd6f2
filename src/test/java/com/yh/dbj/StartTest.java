package com.yh.dbj;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.BackendStandIn;
import com.yh.dbj.base.BaseActivity;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The start chain (jobs.md (a)), with the backend stand-in running on this machine for it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartTest.GraphApp.class)
public class StartTest {
  private static final String KEY = "0123456789abcdef";
  private static final String IV = "fedcba9876543210";
  private static BackendStandIn backend;

  @BeforeClass
  public static void startBackend() throws Exception {
    backend = new BackendStandIn(KEY, IV).start();
  }

  @AfterClass
  public static void stopBackend() {
    backend.stop();
  }

  /**
   * Until MainApp builds: an application that holds the app's component the way Hilt_MainApp
   * does, so the graph's activity side can be checked.
   */
  public static class GraphApp extends Application implements GeneratedComponentManager<Object> {
    private final ApplicationComponentManager components = new ApplicationComponentManager(
        () -> AppComponent.create().appModule(new ApplicationContextModule(this)).build());

    @Override
    public Object generatedComponent() {
      return components.generatedComponent();
    }
  }

  public static class ProbeActivity extends BaseActivity {
  }

  public static class ProbeViewModel extends ViewModel {
  }

  /** A BaseActivity gets its activity component and Hilt's view-model factory from the graph. */
  @Test
  public void activitiesGetTheirComponent() {
    ProbeActivity activity = Robolectric.buildActivity(ProbeActivity.class).setup().get();
    assertTrue(activity.generatedComponent() instanceof ActivityComponent);
    assertTrue(activity.getDefaultViewModelProviderFactory() instanceof HiltViewModelFactory);
    assertNotNull(new ViewModelProvider(activity).get(ProbeViewModel.class));
  }
}
