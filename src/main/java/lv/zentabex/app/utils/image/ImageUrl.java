/*
 * Builds image addresses on the images host from a resource path, image id, user id and size code,
 * with each size code mapped to a filename prefix.
 */
package lv.zentabex.app.utils.image;

import android.annotation.SuppressLint;

@Deprecated
public class ImageUrl {

	public static final int IMG_ICON = 0;
	public static final int IMG_SMALL = 1;
	public static final int IMG_MIDDLE = 2;
	public static final int IMG_GM = 3;
	public static final int IMG_LARGE = 4;
	public static final int IMG_UBER = 5;
	public static final int IMG_FULLSIZE = 6;
	public static final int IMG_SAY = 7;
	public static final int IMG_LL = 8;

	@SuppressLint("DefaultLocale")
	public static String get(String resourceUrl, long imageId, long userId, int imgSize){
		return String.format("https://i%s.images.example/%s/%03d/%03d/v%s/%s%s.jpg", imageId % 10, resourceUrl, imageId % 1000000 / 1000, imageId % 1000, userId, getImgPrefix(imgSize), imageId);
	}

	@SuppressLint("DefaultLocale")
	public static String get(String resourceUrl, long imageId, long userId, int imgSize, String type){
		return String.format("https://i%s.images.example/%s/%03d/%03d/v%s/%s%s.%s", imageId % 10, resourceUrl, imageId % 1000000 / 1000, imageId % 1000, userId, getImgPrefix(imgSize), imageId, type);
	}

	/**
	 * IMG_UBER and IMG_LL share "ll_", while IMG_FULLSIZE and any unlisted code get an empty
	 * prefix.
	 */
	public static String getImgPrefix(int size){
		String prefix = "";
		switch(size){
			case IMG_ICON:
				prefix = "i_";
				break;
			case IMG_SMALL:
				prefix = "sm_";
				break;
			case IMG_MIDDLE:
				prefix = "nm_";
				break;
			case IMG_GM:
				prefix = "ngm_";
				break;
			case IMG_LARGE:
				prefix = "l_";
				break;
			case IMG_UBER:
				prefix = "ll_";
				break;
			case IMG_LL:
				prefix = "ll_";
				break;
			case IMG_SAY:
				prefix = "tl_";
				break;
		}
		return prefix;
	}

}
