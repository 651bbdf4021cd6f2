/*
 * Wraps three TextViews of one bulletin row under a LinearLayout root. inflate builds the row and
 * passes it to bind. bind checks the title, content and time views in that order through nested
 * ifs, and throws naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yh.dbj.R;

/**
 * Binds one sport-platform notice of the bulletin list: its title, content and publish time.
 */
public final class BulletinItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView title;
    public final TextView content;
    public final TextView time;

    /**
     * Public, so a caller can also build the binding from views it already holds. The arguments
     * are not null-checked.
     */
    public BulletinItemBinding(LinearLayout root, TextView title, TextView content, TextView time) {
        this.root = root;
        this.title = title;
        this.content = content;
        this.time = time;
    }

    public static BulletinItemBinding bind(View view) {
        // id is reassigned before each lookup, so when a nested check fails the throw names that
        // view. For example, if bulletin_content is missing, the message carries
        // bulletin_content's name.
        int id = R.id.bulletin_title;
        TextView title = ViewBindings.findChildViewById(view, id);
        if (title != null) {
            id = R.id.bulletin_content;
            TextView content = ViewBindings.findChildViewById(view, id);
            if (content != null) {
                id = R.id.bulletin_time;
                TextView time = ViewBindings.findChildViewById(view, id);
                if (time != null) {
                    return new BulletinItemBinding((LinearLayout) view, title, content, time);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    /**
     * This is the only inflate variant here. A true attachToParent needs a non-null parent for
     * addView.
     */
    public static BulletinItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.bulletin_item, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
