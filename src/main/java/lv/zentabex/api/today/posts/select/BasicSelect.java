package lv.zentabex.api.today.posts.select;

/**
 * Selector for the Basic post type: the 19 base names plus 14 of its own. Methods declared here
 * return BasicSelect and inherited ones return BaseSelect. In new BasicSelect().title().id() the
 * title call must therefore come before id, or title becomes unreachable without a cast.
 */
public class BasicSelect extends lv.zentabex.api.today.posts.select.BaseSelect {
	
	/**
	* Include field {@code color1} to server result.
	* @return updated this object
	*/
	public BasicSelect color1() { return color1(true); }
	
	/**
	* Change inclusion for field {@code color1} to server result.
	* @param enabled whether to have {@code color1} in server result
	* @return updated this object
	*/
	public BasicSelect color1(boolean enabled) {
		// true adds "color1" and returns; false falls through to the removal. The same instance is
		// returned either way, so a chain keeps editing one selector.
		if (enabled) {
			_fields.add("color1");
			return this;
		}
		
		_fields.remove("color1");
		return this;
	}

	
	/**
	* Include field {@code color2} to server result.
	* @return updated this object
	*/
	public BasicSelect color2() { return color2(true); }
	
	/**
	* Change inclusion for field {@code color2} to server result.
	* @param enabled whether to have {@code color2} in server result
	* @return updated this object
	*/
	public BasicSelect color2(boolean enabled) {
		if (enabled) {
			_fields.add("color2");
			return this;
		}
		
		_fields.remove("color2");
		return this;
	}

	
	/**
	* Include field {@code isHTML} to server result.
	* @return updated this object
	*/
	public BasicSelect isHTML() { return isHTML(true); }
	
	/**
	* Change inclusion for field {@code isHTML} to server result.
	* @param enabled whether to have {@code isHTML} in server result
	* @return updated this object
	*/
	public BasicSelect isHTML(boolean enabled) {
		if (enabled) {
			_fields.add("isHTML");
			return this;
		}
		
		_fields.remove("isHTML");
		return this;
	}

	
	/**
	* Include field {@code jsonText} to server result.
	* @return updated this object
	*/
	public BasicSelect jsonText() { return jsonText(true); }
	
	/**
	* Change inclusion for field {@code jsonText} to server result.
	* @param enabled whether to have {@code jsonText} in server result
	* @return updated this object
	*/
	public BasicSelect jsonText(boolean enabled) {
		if (enabled) {
			_fields.add("jsonText");
			return this;
		}
		
		_fields.remove("jsonText");
		return this;
	}

	
	/**
	* Include field {@code movieRating} to server result.
	* @return updated this object
	*/
	public BasicSelect movieRating() { return movieRating(true); }
	
	/**
	* Change inclusion for field {@code movieRating} to server result.
	* @param enabled whether to have {@code movieRating} in server result
	* @return updated this object
	*/
	public BasicSelect movieRating(boolean enabled) {
		if (enabled) {
			_fields.add("movieRating");
			return this;
		}
		
		_fields.remove("movieRating");
		return this;
	}

	
	/**
	* Include field {@code otherBirthdays} to server result.
	* @return updated this object
	*/
	public BasicSelect otherBirthdays() { return otherBirthdays(true); }
	
	/**
	* Change inclusion for field {@code otherBirthdays} to server result.
	* @param enabled whether to have {@code otherBirthdays} in server result
	* @return updated this object
	*/
	public BasicSelect otherBirthdays(boolean enabled) {
		if (enabled) {
			_fields.add("otherBirthdays");
			return this;
		}
		
		_fields.remove("otherBirthdays");
		return this;
	}

	
	/**
	* Include field {@code picOverlayColor} to server result.
	* @return updated this object
	*/
	public BasicSelect picOverlayColor() { return picOverlayColor(true); }
	
	/**
	* Change inclusion for field {@code picOverlayColor} to server result.
	* @param enabled whether to have {@code picOverlayColor} in server result
	* @return updated this object
	*/
	public BasicSelect picOverlayColor(boolean enabled) {
		if (enabled) {
			_fields.add("picOverlayColor");
			return this;
		}
		
		_fields.remove("picOverlayColor");
		return this;
	}

	
	/**
	* Include field {@code picOverlayOpacity} to server result.
	* @return updated this object
	*/
	public BasicSelect picOverlayOpacity() { return picOverlayOpacity(true); }
	
	/**
	* Change inclusion for field {@code picOverlayOpacity} to server result.
	* @param enabled whether to have {@code picOverlayOpacity} in server result
	* @return updated this object
	*/
	public BasicSelect picOverlayOpacity(boolean enabled) {
		if (enabled) {
			_fields.add("picOverlayOpacity");
			return this;
		}
		
		_fields.remove("picOverlayOpacity");
		return this;
	}

	
	/**
	* Include field {@code picType} to server result.
	* @return updated this object
	*/
	public BasicSelect picType() { return picType(true); }
	
	/**
	* Change inclusion for field {@code picType} to server result.
	* @param enabled whether to have {@code picType} in server result
	* @return updated this object
	*/
	public BasicSelect picType(boolean enabled) {
		// QuizSelect also declares picType and title. The two classes are siblings, so neither
		// declaration affects the other.
		if (enabled) {
			_fields.add("picType");
			return this;
		}
		
		_fields.remove("picType");
		return this;
	}

	
	/**
	* Include field {@code plainText} to server result.
	* @return updated this object
	*/
	public BasicSelect plainText() { return plainText(true); }
	
	/**
	* Change inclusion for field {@code plainText} to server result.
	* @param enabled whether to have {@code plainText} in server result
	* @return updated this object
	*/
	public BasicSelect plainText(boolean enabled) {
		if (enabled) {
			_fields.add("plainText");
			return this;
		}
		
		_fields.remove("plainText");
		return this;
	}

	
	/**
	* Include field {@code quoteHasImage} to server result.
	* @return updated this object
	*/
	public BasicSelect quoteHasImage() { return quoteHasImage(true); }
	
	/**
	* Change inclusion for field {@code quoteHasImage} to server result.
	* @param enabled whether to have {@code quoteHasImage} in server result
	* @return updated this object
	*/
	public BasicSelect quoteHasImage(boolean enabled) {
		if (enabled) {
			_fields.add("quoteHasImage");
			return this;
		}
		
		_fields.remove("quoteHasImage");
		return this;
	}

	
	/**
	* Include field {@code reference} to server result.
	* @return updated this object
	*/
	public BasicSelect reference() { return reference(true); }
	
	/**
	* Change inclusion for field {@code reference} to server result.
	* @param enabled whether to have {@code reference} in server result
	* @return updated this object
	*/
	public BasicSelect reference(boolean enabled) {
		if (enabled) {
			_fields.add("reference");
			return this;
		}
		
		_fields.remove("reference");
		return this;
	}

	
	/**
	* Include field {@code text} to server result.
	* @return updated this object
	*/
	public BasicSelect text() { return text(true); }
	
	/**
	* Change inclusion for field {@code text} to server result.
	* @param enabled whether to have {@code text} in server result
	* @return updated this object
	*/
	public BasicSelect text(boolean enabled) {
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
	public BasicSelect title() { return title(true); }
	
	/**
	* Change inclusion for field {@code title} to server result.
	* @param enabled whether to have {@code title} in server result
	* @return updated this object
	*/
	public BasicSelect title(boolean enabled) {
		if (enabled) {
			_fields.add("title");
			return this;
		}
		
		_fields.remove("title");
		return this;
	}

	
	/**
	 * Re-declares all() to return BasicSelect. Without it, all() would hand back a BaseSelect, and
	 * the Basic field methods could not follow it in a chain without a cast.
	 */
	@Override
	public BasicSelect all() {
		super.all();
		return this;
	}
	
	/**
	 * Boolean form with the same re-typing; enabled goes straight to the parent.
	 */
	@Override
	public BasicSelect all(boolean enabled) {
		super.all(enabled);
		return this;
	}
	

	/**
	 * BaseSelect's constructor has already added its 19 names. With these 14 the two constructors
	 * contribute 19 + 14 = 33 entries.
	 */
	public BasicSelect() {
		// Replaces the _T and _CL that BaseSelect's constructor just set, so this instance carries
		// the Basic pair.
		_T = 485;
		_CL = "Today\\Posts__Basic";
		structFields.add("color1");
		structFields.add("color2");
		structFields.add("isHTML");
		structFields.add("jsonText");
		structFields.add("movieRating");
		structFields.add("otherBirthdays");
		structFields.add("picOverlayColor");
		structFields.add("picOverlayOpacity");
		structFields.add("picType");
		structFields.add("plainText");
		structFields.add("quoteHasImage");
		structFields.add("reference");
		structFields.add("text");
		structFields.add("title");
	}
}
