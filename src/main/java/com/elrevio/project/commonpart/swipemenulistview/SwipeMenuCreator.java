/*
 * Single-method callback that is handed a SwipeMenu to build up in place.
 */
package com.elrevio.project.commonpart.swipemenulistview;

public interface SwipeMenuCreator {

	void create(SwipeMenu menu);
}
