package lv.zentabex.api.today.posts.select;

/**
 * Selector for the Language post type: the base names plus language, time, today and words. Its
 * own methods return LanguageSelect, so chain them before inherited ones.
 */
public class LanguageSelect extends lv.zentabex.api.today.posts.select.BaseSelect {
	
	/**
	* Include field {@code language} to server result.
	* @return updated this object
	*/
	public LanguageSelect language() { return language(true); }
	
	/**
	* Change inclusion for field {@code language} to server result.
	* @param enabled whether to have {@code language} in server result
	* @return updated this object
	*/
	public LanguageSelect language(boolean enabled) {
		if (enabled) {
			_fields.add("language");
			return this;
		}
		
		_fields.remove("language");
		return this;
	}

	
	/**
	* Include field {@code time} to server result.
	* @return updated this object
	*/
	public LanguageSelect time() { return time(true); }
	
	/**
	* Change inclusion for field {@code time} to server result.
	* @param enabled whether to have {@code time} in server result
	* @return updated this object
	*/
	public LanguageSelect time(boolean enabled) {
		if (enabled) {
			_fields.add("time");
			return this;
		}
		
		_fields.remove("time");
		return this;
	}

	
	/**
	* Include field {@code today} to server result.
	* @return updated this object
	*/
	public LanguageSelect today() { return today(true); }
	
	/**
	* Change inclusion for field {@code today} to server result.
	* @param enabled whether to have {@code today} in server result
	* @return updated this object
	*/
	public LanguageSelect today(boolean enabled) {
		if (enabled) {
			_fields.add("today");
			return this;
		}
		
		_fields.remove("today");
		return this;
	}

	
	/**
	* Include field {@code words} to server result.
	* @return updated this object
	*/
	public LanguageSelect words() { return words(true); }
	
	/**
	* Change inclusion for field {@code words} to server result.
	* @param enabled whether to have {@code words} in server result
	* @return updated this object
	*/
	public LanguageSelect words(boolean enabled) {
		if (enabled) {
			_fields.add("words");
			return this;
		}
		
		_fields.remove("words");
		return this;
	}

	
	/**
	 * Re-typed so all() can be followed by the Language field methods.
	 */
	@Override
	public LanguageSelect all() {
		super.all();
		return this;
	}
	
	@Override
	public LanguageSelect all(boolean enabled) {
		super.all(enabled);
		return this;
	}
	

	/**
	 * Runs after BaseSelect's constructor. It replaces _T and _CL and brings the two constructors'
	 * total to 19 + 4 = 23 entries.
	 */
	public LanguageSelect() {
		_T = 488;
		_CL = "Today\\Posts__Language";
		structFields.add("language");
		structFields.add("time");
		structFields.add("today");
		structFields.add("words");
	}
}
