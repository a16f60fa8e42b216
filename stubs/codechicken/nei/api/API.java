// Stand-in for the optional NotEnoughItems mod's API: keeps the ids it is asked to hide.
package codechicken.nei.api;

import java.util.ArrayList;
import java.util.List;

public class API {
	public static final List<Integer> hiddenItems = new ArrayList<Integer>();

	public static void hideItem(int id) {
		hiddenItems.add(id);
	}
}
