package lv.zentabex.api.today.posts.select;

/**
 * Selector for the History post type: the base names plus image, images, postCount and startYear.
 * Its own methods return HistorySelect, so call them before inherited ones in a chain.
 */
public class HistorySelect extends lv.zentabex.api.today.posts.select.BaseSelect {
	
	/**
	* Include field {@code image} to server result.
	* @return updated this object
	*/
	public HistorySelect image() { return image(true); }
	
	/**
	* Change inclusion for field {@code image} to server result.
	* @param enabled whether to have {@code image} in server result
	* @return updated this object
	*/
	public HistorySelect image(boolean enabled) {
		if (enabled) {
			_fields.add("image");
			return this;
		}
		
		_fields.remove("image");
		return this;
	}

	
	/**
	* Include field {@code images} to server result.
	* @return updated this object
	*/
	public HistorySelect images() { return images(true); }
	
	/**
	* Change inclusion for field {@code images} to server result.
	* @param enabled whether to have {@code images} in server result
	* @return updated this object
	*/
	public HistorySelect images(boolean enabled) {
		if (enabled) {
			_fields.add("images");
			return this;
		}
		
		_fields.remove("images");
		return this;
	}

	
	/**
	* Include field {@code postCount} to server result.
	* @return updated this object
	*/
	public HistorySelect postCount() { return postCount(true); }
	
	/**
	* Change inclusion for field {@code postCount} to server result.
	* @param enabled whether to have {@code postCount} in server result
	* @return updated this object
	*/
	public HistorySelect postCount(boolean enabled) {
		if (enabled) {
			_fields.add("postCount");
			return this;
		}
		
		_fields.remove("postCount");
		return this;
	}

	
	/**
	* Include field {@code startYear} to server result.
	* @return updated this object
	*/
	public HistorySelect startYear() { return startYear(true); }
	
	/**
	* Change inclusion for field {@code startYear} to server result.
	* @param enabled whether to have {@code startYear} in server result
	* @return updated this object
	*/
	public HistorySelect startYear(boolean enabled) {
		if (enabled) {
			_fields.add("startYear");
			return this;
		}
		
		_fields.remove("startYear");
		return this;
	}

	
	/**
	 * Re-typed so that all() keeps the HistorySelect type for further chaining.
	 */
	@Override
	public HistorySelect all() {
		super.all();
		return this;
	}
	
	@Override
	public HistorySelect all(boolean enabled) {
		super.all(enabled);
		return this;
	}
	

	/**
	 * Runs after BaseSelect's constructor. _T and _CL replace the base pair, and the four names
	 * bring the two constructors' total to 19 + 4 = 23.
	 */
	public HistorySelect() {
		_T = 597;
		_CL = "Today\\Posts__History";
		structFields.add("image");
		structFields.add("images");
		structFields.add("postCount");
		structFields.add("startYear");
	}
}
