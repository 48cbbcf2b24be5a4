package lv.zentabex.api.today.posts.select;

/**
 * Selector for the TV post type: the base names plus channels.
 */
public class TVSelect extends lv.zentabex.api.today.posts.select.BaseSelect {
	
	/**
	* Include field {@code channels} to server result.
	* @return updated this object
	*/
	public TVSelect channels() { return channels(true); }
	
	/**
	* Change inclusion for field {@code channels} to server result.
	* @param enabled whether to have {@code channels} in server result
	* @return updated this object
	*/
	public TVSelect channels(boolean enabled) {
		if (enabled) {
			_fields.add("channels");
			return this;
		}
		
		_fields.remove("channels");
		return this;
	}

	
	/**
	 * Re-typed so channels() can follow all() without a cast.
	 */
	@Override
	public TVSelect all() {
		super.all();
		return this;
	}
	
	@Override
	public TVSelect all(boolean enabled) {
		super.all(enabled);
		return this;
	}
	

	/**
	 * The base 19 names plus channels make 20 entries; _T and _CL replace the base pair.
	 */
	public TVSelect() {
		_T = 3515;
		_CL = "Today\\Posts__TV";
		structFields.add("channels");
	}
}
