/*
 * Robolectric checks on the app's resources and bindings. The first test reads static int fields
 * from the holder classes in HOLDERS by reflection and resolves each id, expecting the type in the
 * table and an entry name equal to the field name. The second test scans the compiled classes for
 * concrete ViewBinding types and calls their static inflate() inside a started host activity. Both
 * tests gather every failure before asserting, and both fail when nothing was checked, so an empty
 * scan cannot pass.
 */
package app.res;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

/**
 * The checks: every view-binding class in the build inflates its layout and finds its views,
 * and the ids that the holders in app.res keep as numbers resolve to resources of their type.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  /** Holder, the names of its numeric fields, and the resource type they stand for. */
  private static final String[][] HOLDERS = {
    {"AttrIds", "attr\\d+", "attr"}, {"BoolIds", "bool\\d+", "color"},
    {"DimenIds", "dimen\\d+", "dimen"}, {"DrawableIds", "drawable\\d+", "drawable"},
    {"IdIds", "id\\d+", "id"}, {"LayoutIds", "layout\\d+", "layout"},
    {"MiscIds", "misc\\d+", "integer"}, {"ResourceIds2", "resId\\p{XDigit}{8}", "string"},
  };

  @Test
  public void heldIdsResolveToResourcesOfTheirType() throws Exception {
    Resources res = RuntimeEnvironment.getApplication().getResources();
    List<String> failures = new ArrayList<>();
    int checked = 0;
    for (String[] h : HOLDERS) {
      for (Field f : Class.forName("app.res." + h[0]).getFields()) {
        // Fields whose names do not match the pattern are skipped and not counted.
        if (!f.getName().matches(h[1])) continue;
        checked++;
        // A null receiver works only for static fields.
        int id = f.getInt(null);
        try {
          // For example, DimenIds.dimen12 passes only if its id resolves to "dimen/dimen12"; an
          // unknown id throws NotFoundException and is recorded as "none".
          String found = res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id);
          if (!found.equals(h[2] + "/" + f.getName())) failures.add(h[0] + "." + f.getName() + " -> " + found);
        } catch (Resources.NotFoundException e) {
          failures.add(h[0] + "." + f.getName() + " -> none");
        }
      }
    }
    assertTrue("no numeric fields found", checked > 0);
    assertTrue(failures.size() + " ids:\n" + String.join("\n", failures), failures.isEmpty());
  }

  @Test
  public void everyBindingInflatesAndFindsItsViews() throws Exception {
    // a host activity of the app: its injected views (BalanceView, AmountEditText) need a Hilt entry point
    Context context = Robolectric.buildActivity(com.yh.dbj.ElseProcessActivity.class).setup().get();
    LayoutInflater inflater = LayoutInflater.from(context);
    // This relative path is resolved against the test's working directory.
    Path classes = Paths.get("target/classes");
    byte[] marker = "androidx/viewbinding/ViewBinding".getBytes(StandardCharsets.UTF_8);
    List<String> failures = new ArrayList<>();
    int count = 0;
    try (Stream<Path> files = Files.walk(classes)) {
      for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
        // This is a cheap byte search run before any class loading: any class file that refers to
        // ViewBinding carries its internal name, so files without it are skipped unloaded.
        if (!contains(Files.readAllBytes(p), marker)) continue;
        // This maps the file path to a class name, e.g. app/binding/LoginBinding.class becomes
        // app.binding.LoginBinding; it assumes '/' as the path separator.
        String name = classes.relativize(p).toString().replace('/', '.').replaceAll("\\.class$", "");
        // Passing false loads the class without running its static initializers.
        Class<?> c = Class.forName(name, false, getClass().getClassLoader());
        if (!ViewBinding.class.isAssignableFrom(c) || c.isInterface() || Modifier.isAbstract(c.getModifiers())) continue;
        // a binding with bind() alone stands for an included layout: its includer's inflate() binds it
        if (Arrays.stream(c.getMethods()).noneMatch(m -> m.getName().equals("inflate"))) continue;
        count++;
        try {
          inflate(c, inflater, new FrameLayout(context));
        } catch (Throwable t) {
          while (t.getCause() != null && t.getCause() != t) t = t.getCause();
          t.printStackTrace();
          failures.add(name + ": " + t);
        }
      }
    }
    assertTrue("no bindings found", count > 0);
    assertTrue(failures.size() + " of " + count + " bindings:\n" + String.join("\n", failures), failures.isEmpty());
  }

  /** Calls the binding's own static inflate(), which runs its bind(). */
  private static void inflate(Class<?> c, LayoutInflater inflater, ViewGroup parent) throws Exception {
    try {
      // The overloads are tried from the widest to the narrowest; a binding with none of the three
      // fails with NoSuchMethodException.
      c.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class).invoke(null, inflater, parent, false);
    } catch (NoSuchMethodException e) {
      try {
        c.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, parent);
      } catch (NoSuchMethodException e2) {
        c.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
      }
    }
  }

  private static boolean contains(byte[] data, byte[] part) {
    outer:
    for (int i = 0; i <= data.length - part.length; i++) {
      for (int j = 0; j < part.length; j++) if (data[i + j] != part[j]) continue outer;
      return true;
    }
    return false;
  }
}
