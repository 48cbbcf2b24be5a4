package lv.zentabex.api.today.posts.select;

import lv.zentabex.api.ApiSelect;

/**
 * Field selector for one posts type, which the constructor below registers. Each name in
 * structFields has a pair of methods: the no-argument form turns the name on, and the boolean form
 * turns it on or off in _fields. Every method returns this, so calls can be chained on one
 * instance. These methods are declared to return BaseSelect. Calling one on a subclass instance
 * therefore narrows the rest of the chain to BaseSelect, so call subclass methods first or cast.
 */
public class BaseSelect extends ApiSelect {
	
	/**
	* Include field {@code category} to server result.
	* @return updated this object
	*/
	public BaseSelect category() { return category(true); }
	
	/**
	* Change inclusion for field {@code category} to server result.
	* @param enabled whether to have {@code category} in server result
	* @return updated this object
	*/
	public BaseSelect category(boolean enabled) {
		// true adds the name and returns at once; false falls through to the removal below. The
		// same instance comes back on both paths.
		if (enabled) {
			_fields.add("category");
			return this;
		}
		
		// Reached only when enabled is false. The literal must stay identical to the "category"
		// registered in structFields, or the two will name different fields.
		_fields.remove("category");
		return this;
	}

	
	/**
	* Include field {@code categoryId} to server result.
	* @return updated this object
	*/
	public BaseSelect categoryId() { return categoryId(true); }
	
	/**
	* Change inclusion for field {@code categoryId} to server result.
	* @param enabled whether to have {@code categoryId} in server result
	* @return updated this object
	*/
	public BaseSelect categoryId(boolean enabled) {
		if (enabled) {
			_fields.add("categoryId");
			return this;
		}
		
		_fields.remove("categoryId");
		return this;
	}

	
	/**
	* Include field {@code date} to server result.
	* @return updated this object
	*/
	public BaseSelect date() { return date(true); }
	
	/**
	* Change inclusion for field {@code date} to server result.
	* @param enabled whether to have {@code date} in server result
	* @return updated this object
	*/
	public BaseSelect date(boolean enabled) {
		if (enabled) {
			_fields.add("date");
			return this;
		}
		
		_fields.remove("date");
		return this;
	}

	
	/**
	* Include field {@code dateString} to server result.
	* @return updated this object
	*/
	public BaseSelect dateString() { return dateString(true); }
	
	/**
	* Change inclusion for field {@code dateString} to server result.
	* @param enabled whether to have {@code dateString} in server result
	* @return updated this object
	*/
	public BaseSelect dateString(boolean enabled) {
		if (enabled) {
			_fields.add("dateString");
			return this;
		}
		
		_fields.remove("dateString");
		return this;
	}

	
	/**
	* Include field {@code defaultImage} to server result.
	* @return updated this object
	*/
	public BaseSelect defaultImage() { return defaultImage(true); }
	
	/**
	* Change inclusion for field {@code defaultImage} to server result.
	* @param enabled whether to have {@code defaultImage} in server result
	* @return updated this object
	*/
	public BaseSelect defaultImage(boolean enabled) {
		if (enabled) {
			_fields.add("defaultImage");
			return this;
		}
		
		_fields.remove("defaultImage");
		return this;
	}

	
	/**
	* Include field {@code extra} to server result.
	* @return updated this object
	*/
	public BaseSelect extra() { return extra(true); }
	
	/**
	* Change inclusion for field {@code extra} to server result.
	* @param enabled whether to have {@code extra} in server result
	* @return updated this object
	*/
	public BaseSelect extra(boolean enabled) {
		if (enabled) {
			_fields.add("extra");
			return this;
		}
		
		_fields.remove("extra");
		return this;
	}

	
	/**
	* Include field {@code followUid} to server result.
	* @return updated this object
	*/
	public BaseSelect followUid() { return followUid(true); }
	
	/**
	* Change inclusion for field {@code followUid} to server result.
	* @param enabled whether to have {@code followUid} in server result
	* @return updated this object
	*/
	public BaseSelect followUid(boolean enabled) {
		if (enabled) {
			_fields.add("followUid");
			return this;
		}
		
		_fields.remove("followUid");
		return this;
	}

	
	/**
	* Include field {@code id} to server result.
	* @return updated this object
	*/
	public BaseSelect id() { return id(true); }
	
	/**
	* Change inclusion for field {@code id} to server result.
	* @param enabled whether to have {@code id} in server result
	* @return updated this object
	*/
	public BaseSelect id(boolean enabled) {
		if (enabled) {
			_fields.add("id");
			return this;
		}
		
		_fields.remove("id");
		return this;
	}

	
	/**
	* Include field {@code like} to server result.
	* @return updated this object
	*/
	public BaseSelect like() { return like(true); }
	
	/**
	* Change inclusion for field {@code like} to server result.
	* @param enabled whether to have {@code like} in server result
	* @return updated this object
	*/
	public BaseSelect like(boolean enabled) {
		if (enabled) {
			_fields.add("like");
			return this;
		}
		
		_fields.remove("like");
		return this;
	}

	
	/**
	* Include field {@code link} to server result.
	* @return updated this object
	*/
	public BaseSelect link() { return link(true); }
	
	/**
	* Change inclusion for field {@code link} to server result.
	* @param enabled whether to have {@code link} in server result
	* @return updated this object
	*/
	public BaseSelect link(boolean enabled) {
		if (enabled) {
			_fields.add("link");
			return this;
		}
		
		_fields.remove("link");
		return this;
	}

	
	/**
	* Include field {@code pic} to server result.
	* @return updated this object
	*/
	public BaseSelect pic() { return pic(true); }
	
	/**
	* Change inclusion for field {@code pic} to server result.
	* @param enabled whether to have {@code pic} in server result
	* @return updated this object
	*/
	public BaseSelect pic(boolean enabled) {
		if (enabled) {
			_fields.add("pic");
			return this;
		}
		
		_fields.remove("pic");
		return this;
	}

	
	/**
	* Include field {@code sayItem} to server result.
	* @return updated this object
	*/
	public BaseSelect sayItem() { return sayItem(true); }
	
	/**
	* Change inclusion for field {@code sayItem} to server result.
	* @param enabled whether to have {@code sayItem} in server result
	* @return updated this object
	*/
	public BaseSelect sayItem(boolean enabled) {
		if (enabled) {
			_fields.add("sayItem");
			return this;
		}
		
		_fields.remove("sayItem");
		return this;
	}

	
	/**
	* Include field {@code shortUrl} to server result.
	* @return updated this object
	*/
	public BaseSelect shortUrl() { return shortUrl(true); }
	
	/**
	* Change inclusion for field {@code shortUrl} to server result.
	* @param enabled whether to have {@code shortUrl} in server result
	* @return updated this object
	*/
	public BaseSelect shortUrl(boolean enabled) {
		if (enabled) {
			_fields.add("shortUrl");
			return this;
		}
		
		_fields.remove("shortUrl");
		return this;
	}

	
	/**
	* Include field {@code status} to server result.
	* @return updated this object
	*/
	public BaseSelect status() { return status(true); }
	
	/**
	* Change inclusion for field {@code status} to server result.
	* @param enabled whether to have {@code status} in server result
	* @return updated this object
	*/
	public BaseSelect status(boolean enabled) {
		if (enabled) {
			_fields.add("status");
			return this;
		}
		
		_fields.remove("status");
		return this;
	}

	
	/**
	* Include field {@code type} to server result.
	* @return updated this object
	*/
	public BaseSelect type() { return type(true); }
	
	/**
	* Change inclusion for field {@code type} to server result.
	* @param enabled whether to have {@code type} in server result
	* @return updated this object
	*/
	public BaseSelect type(boolean enabled) {
		if (enabled) {
			_fields.add("type");
			return this;
		}
		
		_fields.remove("type");
		return this;
	}

	
	/**
	* Include field {@code uid} to server result.
	* @return updated this object
	*/
	public BaseSelect uid() { return uid(true); }
	
	/**
	* Change inclusion for field {@code uid} to server result.
	* @param enabled whether to have {@code uid} in server result
	* @return updated this object
	*/
	public BaseSelect uid(boolean enabled) {
		if (enabled) {
			_fields.add("uid");
			return this;
		}
		
		_fields.remove("uid");
		return this;
	}

	
	/**
	* Include field {@code url} to server result.
	* @return updated this object
	*/
	public BaseSelect url() { return url(true); }
	
	/**
	* Change inclusion for field {@code url} to server result.
	* @param enabled whether to have {@code url} in server result
	* @return updated this object
	*/
	public BaseSelect url(boolean enabled) {
		if (enabled) {
			_fields.add("url");
			return this;
		}
		
		_fields.remove("url");
		return this;
	}

	
	/**
	* Include field {@code version} to server result.
	* @return updated this object
	*/
	public BaseSelect version() { return version(true); }
	
	/**
	* Change inclusion for field {@code version} to server result.
	* @param enabled whether to have {@code version} in server result
	* @return updated this object
	*/
	public BaseSelect version(boolean enabled) {
		if (enabled) {
			_fields.add("version");
			return this;
		}
		
		_fields.remove("version");
		return this;
	}

	
	/**
	* Include field {@code video} to server result.
	* @return updated this object
	*/
	public BaseSelect video() { return video(true); }
	
	/**
	* Change inclusion for field {@code video} to server result.
	* @param enabled whether to have {@code video} in server result
	* @return updated this object
	*/
	public BaseSelect video(boolean enabled) {
		if (enabled) {
			_fields.add("video");
			return this;
		}
		
		_fields.remove("video");
		return this;
	}

	
	/**
	 * Overrides ApiSelect.all only to return BaseSelect, so a chain that starts with all() can go
	 * on with the field methods above. What all() puts into _fields is decided in ApiSelect.
	 */
	@Override
	public BaseSelect all() {
		super.all();
		return this;
	}
	
	/**
	 * Same re-typing for the boolean form; enabled is passed through unchanged.
	 */
	@Override
	public BaseSelect all(boolean enabled) {
		super.all(enabled);
		return this;
	}
	

	/**
	 * Java runs the ApiSelect constructor before this one and any subclass constructor after it. A
	 * subclass therefore overwrites _T and _CL but keeps these structFields entries and adds its
	 * own.
	 */
	public BaseSelect() {
		// Every subclass assigns its own _T and _CL after this runs. These two values stay only on
		// a plain BaseSelect or on a subclass that leaves them alone.
		_T = 483;
		// The doubled backslash is a Java escape, so the stored string has a single backslash
		// before Posts__Base.
		_CL = "Today\\Posts__Base";
		// These 19 names match the 19 method pairs above, one for one. A new field needs both a
		// method pair and an entry here.
		structFields.add("category");
		structFields.add("categoryId");
		structFields.add("date");
		structFields.add("dateString");
		structFields.add("defaultImage");
		structFields.add("extra");
		structFields.add("followUid");
		structFields.add("id");
		structFields.add("like");
		structFields.add("link");
		structFields.add("pic");
		structFields.add("sayItem");
		structFields.add("shortUrl");
		structFields.add("status");
		structFields.add("type");
		structFields.add("uid");
		structFields.add("url");
		structFields.add("version");
		structFields.add("video");
	}
}
