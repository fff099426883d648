package co.lanrevan.mobile.android.ui.dashboard.cards;

/**
 * The type of the last constructor parameter of this screen's actions. The constructor never reads
 * it.
 */
public class ConfirmVirtualCardCreationFragmentDirections$1 {
}
