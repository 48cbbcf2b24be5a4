package lv.zentabex.api.d.lapas2016.select;

import lv.zentabex.api.ApiSelect;

/**<pre>
 D Lapas2016: GetMoreRe

 Output properties:

 users

</pre>*/
public class GetMoreReSelect extends ApiSelect {

	/**
	 * This struct has a single selectable property, users.
	 */
	public GetMoreReSelect() {
		super();
		_T = 2732;
		_CL = "D\\Lapas2016__GetMoreRe";

		structFields.add("users");
	}

	/**All fields (override)*/
	@Override
	public GetMoreReSelect all() {
		super.all();
		return this;
	}

	/**All fields (override)
	 @param all - add or remove all fields*/
	@Override
	public GetMoreReSelect all(boolean all) {
		super.all(all);
		return this;
	}


	/**users*/
	public GetMoreReSelect users() {
		// Equivalent to users(true).
		return users(true);
	}


	/**users
	 @param users - add or remove users from fields*/
	public GetMoreReSelect users(boolean users) {
		// users(false) undoes users(). Either way the select is returned for chaining.
		if(users) {
		_fields.add("users");
		return this;
		}
		_fields.remove("users");
		return this;
	}
}
