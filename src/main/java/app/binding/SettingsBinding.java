/*
 * Binds the settings layout, a ConstraintLayout whose required descendants include a custom
 * toolbar, check boxes, switches, several RadioGroups with RadioButtons, labels, divider views and
 * container layouts. bind walks the IDs in the order the fields are declared, each lookup nested
 * inside the previous non-null check. The first ID that yields null ends the walk and is reported
 * by name in a NullPointerException. Only when every lookup succeeds is the constructor called,
 * with arguments in the same order. inflate builds LayoutIds.settings, attaches it by hand if
 * asked, and then binds it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.yh.dbj.view.CustomToolBar;

import res.LayoutIds;
import res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SettingsBinding implements ViewBinding {
    /**
     * The bound root, filled by casting the view passed to bind, which therefore must be a
     * ConstraintLayout.
     */
    public final ConstraintLayout root;
    /**
     * sound, layoutSound, tvSound and soundDivision are separate lookups from the root. The
     * binding does not record whether one of them sits inside another, so code relying on nesting
     * depends on the layout file, not on this class.
     */
    public final CheckBox sound;
    public final LinearLayout layoutSound;
    public final TextView tvSound;
    /**
     * soundDivision, shockDivision, modeDivision and serveDistanceDividing are typed plain View.
     * Any view class under those IDs passes, and the null check is the only test they face.
     */
    public final View soundDivision;
    public final LinearLayout layoutShock;
    public final TextView tvShock;
    public final View shockDivision;
    public final LinearLayout layoutNotification;
    public final LinearLayout layoutMode;
    public final TextView tvTitleMode;
    public final View modeDivision;
    /**
     * The three RadioButtons and modeMethod are found independently. Whether the buttons are
     * direct children of that RadioGroup, and so exclude one another when checked, depends on the
     * layout tree; bind does not check it.
     */
    public final RadioButton radiobtnAuto;
    public final RadioButton radiobtnManual;
    public final RadioButton radiobtnSilent;
    public final RadioGroup modeMethod;
    /**
     * Typed as CustomToolBar, so the view under ViewIds.settingsTop must be that class or a
     * subclass, or bind throws ClassCastException.
     */
    public final CustomToolBar settingsTop;
    public final CheckBox cacheWrite;
    public final LinearLayout layoutCache;
    /**
     * The platform android.widget.Switch. A different switch widget not derived from it under
     * ViewIds.switchCache makes bind throw ClassCastException.
     */
    public final Switch switchCache;
    public final LinearLayout layoutNightTheme;
    public final LinearLayout layoutTheme;
    /**
     * radiobtnDay and radiobtnNight each come with a separate TextView, tvDay and tvNight. The
     * text beside a button is therefore a distinct view from the button's own label.
     * radiobtnMethod is the RadioGroup looked up after all four.
     */
    public final RadioButton radiobtnDay;
    public final TextView tvDay;
    public final RadioButton radiobtnNight;
    public final TextView tvNight;
    public final RadioGroup radiobtnMethod;
    public final LinearLayout layoutFonts;
    public final LinearLayout layoutFontSize;
    /**
     * networkOversized and networkSize must be ConstraintLayouts or subclasses; a LinearLayout or
     * FrameLayout under those IDs fails the cast in bind.
     */
    public final CheckBox networkMaterial;
    public final ConstraintLayout networkOversized;
    public final ConstraintLayout networkSize;
    public final ConstraintLayout layoutServeDistance;
    public final View serveDistanceDividing;
    /**
     * Like switchCache and switchServeGPS, this is the platform Switch type, and it is looked up
     * only after layoutServeDistance and serveDistanceDividing succeed.
     */
    public final Switch switchServeDistance;
    public final LinearLayout layoutServeDistanceSize;
    public final RadioButton radiobtnServeDistanceAuto;
    public final TextView tvServeDistanceAuto;
    /**
     * A RadioGroup looked up between radiobtnServeDistanceAuto and radiobtnMap. The field order
     * does not show which buttons the group actually contains.
     */
    public final RadioGroup checkMode;
    public final RadioButton radiobtnMap;
    public final TextView tvMap;
    public final ConstraintLayout layoutServeGPS;
    public final Switch switchServeGPS;
    public final RadioButton radiobtnServeGPS;
    /**
     * checkGPSMode is searched after radiobtnServeGPS and before radiobtnServeGPSAuto. The order
     * only decides which missing ID is reported first, since all three are required.
     */
    public final RadioGroup checkGPSMode;
    public final RadioButton radiobtnServeGPSAuto;
    /**
     * Found by the last lookup in bind. If it alone is missing, every other required view has
     * already been located when the exception is thrown.
     */
    public final FrameLayout customRenew;

    /**
     * Stores each argument in the field of the same name, in the same order bind passes them. It
     * performs no checks, so calling it directly can store nulls that bind would have rejected.
     */
    public SettingsBinding(ConstraintLayout root, CheckBox sound, LinearLayout layoutSound, TextView tvSound, View soundDivision, LinearLayout layoutShock, TextView tvShock, View shockDivision, LinearLayout layoutNotification, LinearLayout layoutMode, TextView tvTitleMode, View modeDivision, RadioButton radiobtnAuto, RadioButton radiobtnManual, RadioButton radiobtnSilent, RadioGroup modeMethod, CustomToolBar settingsTop, CheckBox cacheWrite, LinearLayout layoutCache, Switch switchCache, LinearLayout layoutNightTheme, LinearLayout layoutTheme, RadioButton radiobtnDay, TextView tvDay, RadioButton radiobtnNight, TextView tvNight, RadioGroup radiobtnMethod, LinearLayout layoutFonts, LinearLayout layoutFontSize, CheckBox networkMaterial, ConstraintLayout networkOversized, ConstraintLayout networkSize, ConstraintLayout layoutServeDistance, View serveDistanceDividing, Switch switchServeDistance, LinearLayout layoutServeDistanceSize, RadioButton radiobtnServeDistanceAuto, TextView tvServeDistanceAuto, RadioGroup checkMode, RadioButton radiobtnMap, TextView tvMap, ConstraintLayout layoutServeGPS, Switch switchServeGPS, RadioButton radiobtnServeGPS, RadioGroup checkGPSMode, RadioButton radiobtnServeGPSAuto, FrameLayout customRenew) {
        this.root = root;
        this.sound = sound;
        this.layoutSound = layoutSound;
        this.tvSound = tvSound;
        this.soundDivision = soundDivision;
        this.layoutShock = layoutShock;
        this.tvShock = tvShock;
        this.shockDivision = shockDivision;
        this.layoutNotification = layoutNotification;
        this.layoutMode = layoutMode;
        this.tvTitleMode = tvTitleMode;
        this.modeDivision = modeDivision;
        this.radiobtnAuto = radiobtnAuto;
        this.radiobtnManual = radiobtnManual;
        this.radiobtnSilent = radiobtnSilent;
        this.modeMethod = modeMethod;
        this.settingsTop = settingsTop;
        this.cacheWrite = cacheWrite;
        this.layoutCache = layoutCache;
        this.switchCache = switchCache;
        this.layoutNightTheme = layoutNightTheme;
        this.layoutTheme = layoutTheme;
        this.radiobtnDay = radiobtnDay;
        this.tvDay = tvDay;
        this.radiobtnNight = radiobtnNight;
        this.tvNight = tvNight;
        this.radiobtnMethod = radiobtnMethod;
        this.layoutFonts = layoutFonts;
        this.layoutFontSize = layoutFontSize;
        this.networkMaterial = networkMaterial;
        this.networkOversized = networkOversized;
        this.networkSize = networkSize;
        this.layoutServeDistance = layoutServeDistance;
        this.serveDistanceDividing = serveDistanceDividing;
        this.switchServeDistance = switchServeDistance;
        this.layoutServeDistanceSize = layoutServeDistanceSize;
        this.radiobtnServeDistanceAuto = radiobtnServeDistanceAuto;
        this.tvServeDistanceAuto = tvServeDistanceAuto;
        this.checkMode = checkMode;
        this.radiobtnMap = radiobtnMap;
        this.tvMap = tvMap;
        this.layoutServeGPS = layoutServeGPS;
        this.switchServeGPS = switchServeGPS;
        this.radiobtnServeGPS = radiobtnServeGPS;
        this.checkGPSMode = checkGPSMode;
        this.radiobtnServeGPSAuto = radiobtnServeGPSAuto;
        this.customRenew = customRenew;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Precondition: view is the root of the settings layout, a ConstraintLayout with every
     * required ID somewhere below it. Otherwise bind throws rather than returning a partial
     * binding.
     */
    public static SettingsBinding bind(View view) {
        // id is reassigned just before each lookup, so at any early exit it holds exactly the ID
        // that came back null, which the code after the nested blocks turns into the error
        // message.
        int id;
        id = ViewIds.sound;
        // findChildViewById searches below view and returns whichever match it reaches first if an
        // ID repeats. Its generic result is cast to CheckBox on assignment, so a view of another
        // class throws ClassCastException here instead of reaching the null check.
        CheckBox sound = ViewBindings.findChildViewById(view, id);
        if (sound != null) {
            id = ViewIds.layoutSound;
            LinearLayout layoutSound = ViewBindings.findChildViewById(view, id);
            if (layoutSound != null) {
                id = ViewIds.tvSound;
                TextView tvSound = ViewBindings.findChildViewById(view, id);
                if (tvSound != null) {
                    id = ViewIds.soundDivision;
                    // Typed View, so the null check is the only condition this divider must meet
                    // before the walk continues.
                    View soundDivision = ViewBindings.findChildViewById(view, id);
                    if (soundDivision != null) {
                        id = ViewIds.layoutShock;
                        LinearLayout layoutShock = ViewBindings.findChildViewById(view, id);
                        if (layoutShock != null) {
                            id = ViewIds.tvShock;
                            TextView tvShock = ViewBindings.findChildViewById(view, id);
                            if (tvShock != null) {
                                id = ViewIds.shockDivision;
                                View shockDivision = ViewBindings.findChildViewById(view, id);
                                if (shockDivision != null) {
                                    id = ViewIds.layoutNotification;
                                    LinearLayout layoutNotification = ViewBindings.findChildViewById(view, id);
                                    if (layoutNotification != null) {
                                        id = ViewIds.layoutMode;
                                        LinearLayout layoutMode = ViewBindings.findChildViewById(view, id);
                                        if (layoutMode != null) {
                                            id = ViewIds.tvTitleMode;
                                            TextView tvTitleMode = ViewBindings.findChildViewById(view, id);
                                            if (tvTitleMode != null) {
                                                id = ViewIds.modeDivision;
                                                View modeDivision = ViewBindings.findChildViewById(view, id);
                                                if (modeDivision != null) {
                                                    id = ViewIds.radiobtnAuto;
                                                    // Each RadioButton is searched from the root, not
                                                    // from modeMethod, so this succeeds even if the
                                                    // button lies outside that group.
                                                    RadioButton radiobtnAuto = ViewBindings.findChildViewById(view, id);
                                                    if (radiobtnAuto != null) {
                                                        id = ViewIds.radiobtnManual;
                                                        RadioButton radiobtnManual = ViewBindings.findChildViewById(view, id);
                                                        if (radiobtnManual != null) {
                                                            id = ViewIds.radiobtnSilent;
                                                            RadioButton radiobtnSilent = ViewBindings.findChildViewById(view, id);
                                                            if (radiobtnSilent != null) {
                                                                id = ViewIds.modeMethod;
                                                                // The group is looked up after its buttons. For
                                                                // example, if radiobtnSilent is missing, the message
                                                                // names ViewIds.radiobtnSilent, and modeMethod is
                                                                // never searched.
                                                                RadioGroup modeMethod = ViewBindings.findChildViewById(view, id);
                                                                if (modeMethod != null) {
                                                                    id = ViewIds.settingsTop;
                                                                    // Cast to CustomToolBar on assignment; a view of an
                                                                    // unrelated class under ViewIds.settingsTop throws
                                                                    // ClassCastException instead of the missing-view
                                                                    // error.
                                                                    CustomToolBar settingsTop = ViewBindings.findChildViewById(view, id);
                                                                    if (settingsTop != null) {
                                                                        id = ViewIds.cacheWrite;
                                                                        CheckBox cacheWrite = ViewBindings.findChildViewById(view, id);
                                                                        if (cacheWrite != null) {
                                                                            id = ViewIds.layoutCache;
                                                                            LinearLayout layoutCache = ViewBindings.findChildViewById(view, id);
                                                                            if (layoutCache != null) {
                                                                                id = ViewIds.switchCache;
                                                                                // Cast to the platform Switch class. A view under
                                                                                // ViewIds.switchCache that is not a Switch throws
                                                                                // ClassCastException rather than
                                                                                // NullPointerException, so the two failures need
                                                                                // different handling by a caller.
                                                                                Switch switchCache = ViewBindings.findChildViewById(view, id);
                                                                                if (switchCache != null) {
                                                                                    id = ViewIds.layoutNightTheme;
                                                                                    LinearLayout layoutNightTheme = ViewBindings.findChildViewById(view, id);
                                                                                    if (layoutNightTheme != null) {
                                                                                        id = ViewIds.layoutTheme;
                                                                                        LinearLayout layoutTheme = ViewBindings.findChildViewById(view, id);
                                                                                        if (layoutTheme != null) {
                                                                                            id = ViewIds.radiobtnDay;
                                                                                            // The theme section starts here. tvDay and tvNight
                                                                                            // are each checked directly after their RadioButton,
                                                                                            // so a missing label is reported before
                                                                                            // radiobtnMethod is searched.
                                                                                            RadioButton radiobtnDay = ViewBindings.findChildViewById(view, id);
                                                                                            if (radiobtnDay != null) {
                                                                                                id = ViewIds.tvDay;
                                                                                                TextView tvDay = ViewBindings.findChildViewById(view, id);
                                                                                                if (tvDay != null) {
                                                                                                    id = ViewIds.radiobtnNight;
                                                                                                    RadioButton radiobtnNight = ViewBindings.findChildViewById(view, id);
                                                                                                    if (radiobtnNight != null) {
                                                                                                        id = ViewIds.tvNight;
                                                                                                        TextView tvNight = ViewBindings.findChildViewById(view, id);
                                                                                                        if (tvNight != null) {
                                                                                                            id = ViewIds.radiobtnMethod;
                                                                                                            RadioGroup radiobtnMethod = ViewBindings.findChildViewById(view, id);
                                                                                                            if (radiobtnMethod != null) {
                                                                                                                id = ViewIds.layoutFonts;
                                                                                                                LinearLayout layoutFonts = ViewBindings.findChildViewById(view, id);
                                                                                                                if (layoutFonts != null) {
                                                                                                                    id = ViewIds.layoutFontSize;
                                                                                                                    LinearLayout layoutFontSize = ViewBindings.findChildViewById(view, id);
                                                                                                                    if (layoutFontSize != null) {
                                                                                                                        id = ViewIds.networkMaterial;
                                                                                                                        // The network section starts here. A failure at any
                                                                                                                        // earlier lookup means none of these views are
                                                                                                                        // searched, so only the first missing ID is ever
                                                                                                                        // reported.
                                                                                                                        CheckBox networkMaterial = ViewBindings.findChildViewById(view, id);
                                                                                                                        if (networkMaterial != null) {
                                                                                                                            id = ViewIds.networkOversized;
                                                                                                                            // Both network containers are cast to
                                                                                                                            // ConstraintLayout on assignment; a view of another
                                                                                                                            // layout class throws ClassCastException.
                                                                                                                            ConstraintLayout networkOversized = ViewBindings.findChildViewById(view, id);
                                                                                                                            if (networkOversized != null) {
                                                                                                                                id = ViewIds.networkSize;
                                                                                                                                ConstraintLayout networkSize = ViewBindings.findChildViewById(view, id);
                                                                                                                                if (networkSize != null) {
                                                                                                                                    id = ViewIds.layoutServeDistance;
                                                                                                                                    ConstraintLayout layoutServeDistance = ViewBindings.findChildViewById(view, id);
                                                                                                                                    if (layoutServeDistance != null) {
                                                                                                                                        id = ViewIds.serveDistanceDividing;
                                                                                                                                        View serveDistanceDividing = ViewBindings.findChildViewById(view, id);
                                                                                                                                        if (serveDistanceDividing != null) {
                                                                                                                                            id = ViewIds.switchServeDistance;
                                                                                                                                            // Looked up only after layoutServeDistance and
                                                                                                                                            // serveDistanceDividing are found; like the other
                                                                                                                                            // Switch fields, it must be the platform Switch
                                                                                                                                            // type.
                                                                                                                                            Switch switchServeDistance = ViewBindings.findChildViewById(view, id);
                                                                                                                                            if (switchServeDistance != null) {
                                                                                                                                                id = ViewIds.layoutServeDistanceSize;
                                                                                                                                                LinearLayout layoutServeDistanceSize = ViewBindings.findChildViewById(view, id);
                                                                                                                                                if (layoutServeDistanceSize != null) {
                                                                                                                                                    id = ViewIds.radiobtnServeDistanceAuto;
                                                                                                                                                    RadioButton radiobtnServeDistanceAuto = ViewBindings.findChildViewById(view, id);
                                                                                                                                                    if (radiobtnServeDistanceAuto != null) {
                                                                                                                                                        id = ViewIds.tvServeDistanceAuto;
                                                                                                                                                        TextView tvServeDistanceAuto = ViewBindings.findChildViewById(view, id);
                                                                                                                                                        if (tvServeDistanceAuto != null) {
                                                                                                                                                            id = ViewIds.checkMode;
                                                                                                                                                            // checkMode is found between
                                                                                                                                                            // radiobtnServeDistanceAuto and radiobtnMap. A
                                                                                                                                                            // missing checkMode stops the walk before
                                                                                                                                                            // radiobtnMap, tvMap and every later view.
                                                                                                                                                            RadioGroup checkMode = ViewBindings.findChildViewById(view, id);
                                                                                                                                                            if (checkMode != null) {
                                                                                                                                                                id = ViewIds.radiobtnMap;
                                                                                                                                                                RadioButton radiobtnMap = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                if (radiobtnMap != null) {
                                                                                                                                                                    id = ViewIds.tvMap;
                                                                                                                                                                    TextView tvMap = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                    if (tvMap != null) {
                                                                                                                                                                        id = ViewIds.layoutServeGPS;
                                                                                                                                                                        ConstraintLayout layoutServeGPS = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                        if (layoutServeGPS != null) {
                                                                                                                                                                            id = ViewIds.switchServeGPS;
                                                                                                                                                                            // The third Switch lookup. Its parent layoutServeGPS
                                                                                                                                                                            // was found from the root just before, but nothing
                                                                                                                                                                            // here checks that the switch lies inside it.
                                                                                                                                                                            Switch switchServeGPS = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                            if (switchServeGPS != null) {
                                                                                                                                                                                id = ViewIds.radiobtnServeGPS;
                                                                                                                                                                                RadioButton radiobtnServeGPS = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                if (radiobtnServeGPS != null) {
                                                                                                                                                                                    id = ViewIds.checkGPSMode;
                                                                                                                                                                                    // checkGPSMode is required even though
                                                                                                                                                                                    // radiobtnServeGPS was already found, and it is
                                                                                                                                                                                    // searched from the root rather than from
                                                                                                                                                                                    // layoutServeGPS.
                                                                                                                                                                                    RadioGroup checkGPSMode = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                    if (checkGPSMode != null) {
                                                                                                                                                                                        id = ViewIds.radiobtnServeGPSAuto;
                                                                                                                                                                                        RadioButton radiobtnServeGPSAuto = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                        if (radiobtnServeGPSAuto != null) {
                                                                                                                                                                                            id = ViewIds.customRenew;
                                                                                                                                                                                            // The final lookup. A FrameLayout subclass under
                                                                                                                                                                                            // ViewIds.customRenew passes the cast; any other
                                                                                                                                                                                            // class throws ClassCastException.
                                                                                                                                                                                            FrameLayout customRenew = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                            if (customRenew != null) {
                                                                                                                                                                                                // Every argument is non-null here. The root cast is
                                                                                                                                                                                                // the last check, so a root that is not a
                                                                                                                                                                                                // ConstraintLayout fails only after all lookups have
                                                                                                                                                                                                // succeeded.
                                                                                                                                                                                                return new SettingsBinding((ConstraintLayout) view, sound, layoutSound, tvSound, soundDivision, layoutShock, tvShock, shockDivision, layoutNotification, layoutMode, tvTitleMode, modeDivision, radiobtnAuto, radiobtnManual, radiobtnSilent, modeMethod, settingsTop, cacheWrite, layoutCache, switchCache, layoutNightTheme, layoutTheme, radiobtnDay, tvDay, radiobtnNight, tvNight, radiobtnMethod, layoutFonts, layoutFontSize, networkMaterial, networkOversized, networkSize, layoutServeDistance, serveDistanceDividing, switchServeDistance, layoutServeDistanceSize, radiobtnServeDistanceAuto, tvServeDistanceAuto, checkMode, radiobtnMap, tvMap, layoutServeGPS, switchServeGPS, radiobtnServeGPS, checkGPSMode, radiobtnServeGPSAuto, customRenew);
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only through a null lookup. Example: with sound, layoutSound and tvSound present
        // but soundDivision absent, id equals ViewIds.soundDivision, and the message ends with
        // that resource's name. If the ID is unknown to the view's resources, getResourceName
        // throws Resources.NotFoundException instead.
        String missingId = view.getResources().getResourceName(id);
        // The fixed prefix is joined to the resource name with concat, and the failure surfaces as
        // a NullPointerException rather than a checked exception, so callers are not forced to
        // handle it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Only the three-argument form exists here. Pass a null parent with attachToParent false to
     * get an unattached view.
     */
    public static SettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so that bind always receives the new root itself. A non-null
        // parent still supplies layout parameters for it.
        View root = inflater.inflate(LayoutIds.settings, parent, false);
        // With attachToParent true, parent must be non-null. addView runs before bind, so if bind
        // then throws, the new view stays attached to parent without a binding.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding after attaching means the returned object references the same views that are now
        // in parent's hierarchy.
        return bind(root);
    }
}
