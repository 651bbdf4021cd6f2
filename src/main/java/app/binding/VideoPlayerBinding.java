package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.R;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Binding for the video player layout; two of its fields are nested bindings for included
 * sub-layouts rather than plain views.
 */
public final class VideoPlayerBinding implements ViewBinding {
    public final RecyclerFrameBinding controls;

    public final ImageView fullscreenIcon;

    public final ImageView muteIcon;

    public final FrameLayout frame;

    public final View overlay;

    public final PlayerView playerView;

    public final ImageView posterImage;

    public final LinearLayout bottomBar;

    public final FrameLayout root;

    public final CastPlayerBinding seekBar;

    public final TextView timeText;

    public VideoPlayerBinding(
            FrameLayout root,
            RecyclerFrameBinding controls,
            View overlay,
            PlayerView playerView,
            CastPlayerBinding seekBar,
            ImageView posterImage,
            FrameLayout frame,
            ImageView muteIcon,
            TextView timeText,
            LinearLayout bottomBar,
            ImageView fullscreenIcon
    ) {
        this.root = root;
        this.controls = controls;
        this.overlay = overlay;
        this.playerView = playerView;
        this.seekBar = seekBar;
        this.posterImage = posterImage;
        this.frame = frame;
        this.muteIcon = muteIcon;
        this.timeText = timeText;
        this.bottomBar = bottomBar;
        this.fullscreenIcon = fullscreenIcon;
    }

    @NonNull
    public static VideoPlayerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates against the parent for layout params only; attaching follows attachToParent.
        View root = inflater.inflate(R.layout.W0, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoPlayerBinding bind(@NonNull View rootView) {
        int id;
        // Leaves the block with the id of the first missing child view.
        missingId: {
            RecyclerFrameBinding controls;
                View controlsView0 = ViewBindings.findChildViewById(rootView, R.id.j4);
                if (controlsView0 == null) {
                    id = R.id.j4;
                    break missingId;
                }
                // Binding the included layout immediately means its own missing children fail now
                // rather than at first use.
                controls = RecyclerFrameBinding.bind(controlsView0);
            View overlay = ViewBindings.findChildViewById(rootView, R.id.k4);
            if (overlay == null) {
                id = R.id.k4;
                break missingId;
            }
            PlayerView playerView = ViewBindings.findChildViewById(rootView, R.id.Da);
            if (playerView == null) {
                id = R.id.Da;
                break missingId;
            }
            CastPlayerBinding seekBar;
                View seekBarView1 = ViewBindings.findChildViewById(rootView, R.id.zi);
                if (seekBarView1 == null) {
                    id = R.id.zi;
                    break missingId;
                }
                // Like controls, an error inside this nested bind propagates before the remaining
                // views are checked.
                seekBar = CastPlayerBinding.bind(seekBarView1);
            ImageView posterImage = ViewBindings.findChildViewById(rootView, R.id.Go);
            if (posterImage == null) {
                id = R.id.Go;
                break missingId;
            }
            // frame is the root itself, not a looked-up child, so it always refers to the same
            // view as root.
            FrameLayout frame = (FrameLayout) rootView;
            ImageView muteIcon = ViewBindings.findChildViewById(rootView, R.id.hu);
            if (muteIcon == null) {
                id = R.id.hu;
                break missingId;
            }
            TextView timeText = ViewBindings.findChildViewById(rootView, R.id.ju);
            if (timeText == null) {
                id = R.id.ju;
                break missingId;
            }
            LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, R.id.ku);
            if (bottomBar == null) {
                id = R.id.ku;
                break missingId;
            }
            ImageView fullscreenIcon = ViewBindings.findChildViewById(rootView, R.id.Tv);
            if (fullscreenIcon == null) {
                id = R.id.Tv;
                break missingId;
            }
            // Casting the root to FrameLayout cannot fail here, because the same cast already
            // succeeded for frame.
            return new VideoPlayerBinding(
                (FrameLayout) rootView,
                controls,
                overlay,
                playerView,
                seekBar,
                posterImage,
                frame,
                muteIcon,
                timeText,
                bottomBar,
                fullscreenIcon
            );
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
