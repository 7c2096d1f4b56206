/*
 * Saved-state registry owner type, used by SavedStateRestarter and stored as a view tag.
 */
package app.restore;

import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryOwner;

public interface SavedStateOwner extends SavedStateRegistryOwner {
   SavedStateRegistry getSavedStateRegistry();
}
