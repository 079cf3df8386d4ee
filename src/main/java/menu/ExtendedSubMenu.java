/*
 * Joins SubMenu with ExtendedMenu, so a submenu counts as an extended menu.
 */
package menu;

import android.view.SubMenu;

public interface ExtendedSubMenu extends ExtendedMenu, SubMenu {
}
