/*
 * Builds the system intent that requests the dialer role for this app.
 */
package app.customize.theme;

import android.app.role.RoleManager;
import android.content.Intent;

public final class RoleIntentFactory {
	public static Intent createDialerRoleIntent(RoleManager roleManager) {
		return roleManager.createRequestRoleIntent("android.app.role.DIALER");
	}
}
