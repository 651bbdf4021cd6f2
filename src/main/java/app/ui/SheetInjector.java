/*
 * Declares a single injection entry point that receives a ChatroomFragment.
 */
package app.ui;

public interface SheetInjector {
    void injectChatroomFragment(ChatroomFragment chatroomFragment);
}
