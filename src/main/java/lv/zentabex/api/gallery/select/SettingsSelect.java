/*
 * Chainable field choice for the "Gallery__Settings" type. colorScheme, hideLikeRecommend and
 * seenTour are registered in structFields. Each has a no-argument method that calls its boolean
 * method with true, and the boolean method adds the name to _fields or removes it before returning
 * this.
 */
package lv.zentabex.api.gallery.select;

import lv.zentabex.api.ApiSelect;

public class SettingsSelect extends ApiSelect {

	public SettingsSelect() {
		super();
		this._T = 118;
		this._CL = "Gallery__Settings";
	
		// Three names are registered here, matching the three field method pairs.
		structFields.add("colorScheme");
		structFields.add("hideLikeRecommend");
		structFields.add("seenTour");
	}

	public SettingsSelect colorScheme(){
		return colorScheme(true);
	}

	public SettingsSelect hideLikeRecommend(){
		return hideLikeRecommend(true);
	}

	public SettingsSelect seenTour(){
		return seenTour(true);
	}

	/**
	 * Include true adds "colorScheme" to _fields and false removes it. The object is returned so
	 * the calls can chain.
	 */
	public SettingsSelect colorScheme(boolean Include){
		if (Include){
			_fields.add("colorScheme");
		}
		else{
			_fields.remove("colorScheme");
		}

		return this;
	}

	public SettingsSelect hideLikeRecommend(boolean Include){
		if (Include){
			_fields.add("hideLikeRecommend");
		}
		else{
			_fields.remove("hideLikeRecommend");
		}

		return this;
	}

	public SettingsSelect seenTour(boolean Include){
		if (Include){
			_fields.add("seenTour");
		}
		else{
			_fields.remove("seenTour");
		}

		return this;
	}

	/**
	 * Calls ApiSelect.all() and returns this with the narrower SettingsSelect type.
	 */
	@Override
	public SettingsSelect all() {
		super.all();
		return this;
	}

	@Override
	public SettingsSelect all(boolean Include) {
		super.all(Include);
		return this;
	}

}
