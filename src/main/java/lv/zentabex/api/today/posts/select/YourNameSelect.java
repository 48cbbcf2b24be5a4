package lv.zentabex.api.today.posts.select;

/**
 * Selector for the YourName post type: the base names plus names.
 */
public class YourNameSelect extends lv.zentabex.api.today.posts.select.BaseSelect {
	
	/**
	* Include field {@code names} to server result.
	* @return updated this object
	*/
	public YourNameSelect names() { return names(true); }
	
	/**
	* Change inclusion for field {@code names} to server result.
	* @param enabled whether to have {@code names} in server result
	* @return updated this object
	*/
	public YourNameSelect names(boolean enabled) {
		if (enabled) {
			_fields.add("names");
			return this;
		}
		
		_fields.remove("names");
		return this;
	}

	
	/**
	 * Re-typed so names() can follow all() without a cast.
	 */
	@Override
	public YourNameSelect all() {
		super.all();
		return this;
	}
	
	@Override
	public YourNameSelect all(boolean enabled) {
		super.all(enabled);
		return this;
	}
	

	/**
	 * The base 19 names plus names make 20 entries; _T and _CL replace the base pair.
	 */
	public YourNameSelect() {
		_T = 562;
		_CL = "Today\\Posts__YourName";
		structFields.add("names");
	}
}
