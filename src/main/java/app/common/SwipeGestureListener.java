package app.common;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Turns a fling into one of four swipe directions and hands it to onSwipe, which subclasses
 * override; the base returns false (not handled).
 */
public class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {

    public enum Direction {
        UP,
        DOWN,
        LEFT,
        RIGHT;

        /**
         * The angle is in degrees, counter-clockwise from the positive x axis: 45 to 135 is up,
         * 225 to 315 is down, the rest of the right half is right and of the left half left.
         */
        public static Direction fromAngle(double angle) {
            if (inRange(angle, 45, 135)) {
                return UP;
            } else if (inRange(angle, 0, 45) || inRange(angle, 315, 360)) {
                return RIGHT;
            } else if (inRange(angle, 225, 315)) {
                return DOWN;
            } else {
                return LEFT;
            }
        }

        private static boolean inRange(double angle, float init, float end) {
            return (angle >= init) && (angle < end);
        }
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (e1 == null || e2 == null) {
            return false;
        }
        Direction direction = getDirection(e1.getX(), e1.getY(), e2.getX(), e2.getY());
        return onSwipe(direction);
    }

    public boolean onSwipe(Direction direction) {
        return false;
    }

    public Direction getDirection(float x1, float y1, float x2, float y2) {
        return Direction.fromAngle(getAngle(x1, y1, x2, y2));
    }

    /** Screen y grows downward, so it is flipped to give the usual mathematical angle. */
    public double getAngle(float x1, float y1, float x2, float y2) {
        double rad = Math.atan2(y1 - y2, x2 - x1) + Math.PI;
        return (rad * 180 / Math.PI + 180) % 360;
    }
}
