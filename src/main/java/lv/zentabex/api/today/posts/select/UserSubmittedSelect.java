package lv.zentabex.api.today.posts.select;

/**
 * Selector for the UserSubmitted post type: the base names plus categoryTitle, text, title and
 * user. categoryTitle is a separate name from the base field category.
 */
public class UserSubmittedSelect extends lv.zentabex.api.today.posts.select.BaseSelect {
	
	/**
	* Include field {@code categoryTitle} to server result.
	* @return updated this object
	*/
	public UserSubmittedSelect categoryTitle() { return categoryTitle(true); }
	
	/**
	* Change inclusion for field {@code categoryTitle} to server result.
	* @param enabled whether to have {@code categoryTitle} in server result
	* @return updated this object
	*/
	public UserSubmittedSelect categoryTitle(boolean enabled) {
		if (enabled) {
			_fields.add("categoryTitle");
			return this;
		}
		
		_fields.remove("categoryTitle");
		return this;
	}

	
	/**
	* Include field {@code text} to server result.
	* @return updated this object
	*/
	public UserSubmittedSelect text() { return text(true); }
	
	/**
	* Change inclusion for field {@code text} to server result.
	* @param enabled whether to have {@code text} in server result
	* @return updated this object
	*/
	public UserSubmittedSelect text(boolean enabled) {
		if (enabled) {
			_fields.add("text");
			return this;
		}
		
		_fields.remove("text");
		return this;
	}

	
	/**
	* Include field {@code title} to server result.
	* @return updated this object
	*/
	public UserSubmittedSelect title() { return title(true); }
	
	/**
	* Change inclusion for field {@code title} to server result.
	* @param enabled whether to have {@code title} in server result
	* @return updated this object
	*/
	public UserSubmittedSelect title(boolean enabled) {
		if (enabled) {
			_fields.add("title");
			return this;
		}
		
		_fields.remove("title");
		return this;
	}

	
	/**
	* Include field {@code user} to server result.
	* @return updated this object
	*/
	public UserSubmittedSelect user() { return user(true); }
	
	/**
	* Change inclusion for field {@code user} to server result.
	* @param enabled whether to have {@code user} in server result
	* @return updated this object
	*/
	public UserSubmittedSelect user(boolean enabled) {
		if (enabled) {
			_fields.add("user");
			return this;
		}
		
		_fields.remove("user");
		return this;
	}

	
	/**
	 * Re-typed so all() keeps the UserSubmittedSelect type for chaining.
	 */
	@Override
	public UserSubmittedSelect all() {
		super.all();
		return this;
	}
	
	@Override
	public UserSubmittedSelect all(boolean enabled) {
		super.all(enabled);
		return this;
	}
	

	/**
	 * Runs after BaseSelect's constructor. It replaces _T and _CL and brings the two constructors'
	 * total to 19 + 4 = 23 entries.
	 */
	public UserSubmittedSelect() {
		_T = 2069;
		_CL = "Today\\Posts__UserSubmitted";
		structFields.add("categoryTitle");
		structFields.add("text");
		structFields.add("title");
		structFields.add("user");
	}
}
