/*
 * Maps the JSON body of one video's detail onto Kotlin objects through Gson, which matches each
 * property to the key in its @SerializedName annotation rather than to the property name. The
 * outer class holds the video's own fields plus nested records for images, rating, price and the
 * main movie, and lists of genres, cutscenes, persons, trailers and productions. Gson fills every
 * nested data class in the same pass. Most fields are nullable, so a missing or null key leaves
 * null instead of failing, while the primitive-typed fields fall back to zero or false.
 */
package com.bravazo.online.data.remote.response.video

import com.google.gson.annotations.SerializedName

/**
 * paid is the only non-nullable primitive in the outer class, so a response without that key
 * parses with paid set to false.
 */
data class VideoDetailResponse(

	@SerializedName("hashed_id")
	var hashedId: String?,

	@SerializedName("name")
	var name: String?,

	@SerializedName("description")
	var description: String?,

	@SerializedName("currentDateTime")
	var currentDateTime: String?,

	@SerializedName("images")
	var images: ImageDetail?,

	@SerializedName("label")
	var label: String?,

	@SerializedName("limit")
	var limit: String ?,

	@SerializedName("rating")
	var rating: RatingDetail?,

	@SerializedName("layout")
	var layout: String?,

	@SerializedName("paid")
	var paid: Boolean,

	@SerializedName("price")
	var price: PriceDetail?,

	@SerializedName("movies")
	var movies: MoviesDetail?,

	@SerializedName("note")
	var note: String?,

	@SerializedName("type")
	var type: String?,

	@SerializedName("genres")
	var genres: List<GenreDetail>?,

	@SerializedName("cutscene")
	var cutscene: List<CutsceneDetail>?,

	@SerializedName("persons")
	var persons: List<PersonDetail>?,

	@SerializedName("trailers")
	var trailers: List<TrailerDetail>?,

	@SerializedName("productions")
	var productions: List<ProductionDetail>?,

	@SerializedName("available_start")
	var availableStart: String?,

	@SerializedName("available_end")
	var availableEnd: String?,

	@SerializedName("due_date")
	var dueDate: String?,

	@SerializedName("wishlist")
	var wishlist: Boolean?
) {
		data class ImageDetail(

			@SerializedName("thumbnail")
			var thumbnail: String?,

			@SerializedName("spotlight")
			var spotlight: String?,

			@SerializedName("logo")
			var logo: String?,

			@SerializedName("portrait")
			var portrait: String?,

			@SerializedName("thumbnail_portrait")
			var thumbnailPortrait: String?
		)

		data class RatingDetail(

			@SerializedName("text")
			var text: String?,

			@SerializedName("popup")
			var popup: Boolean?
		)

		/**
		 * Both amounts are plain Int, so an absent normal or promo reads as 0 rather than null,
		 * and a missing promo cannot be told apart from a zero promo.
		 */
		data class PriceDetail(

			@SerializedName("normal")
			var normal: Int,

			@SerializedName("promo")
			var promo: Int
		)

		/**
		 * The skip_intro and skip_credit markers and duration arrive as strings here, so any
		 * numeric use needs parsing by the caller, whereas cutscene and trailer durations are
		 * numbers.
		 */
		data class MoviesDetail(

			@SerializedName("hashed_id")
			var hashedId: String?,

			@SerializedName("url")
			var url: String?,

			@SerializedName("bumper_url")
			var bumperUrl: String?,

			@SerializedName("description")
			var description: String?,

			@SerializedName("duration")
			var duration: String?,

			@SerializedName("release")
			var release: String?,

			@SerializedName("skip_intro_start")
			var skip_intro_start: String?,

			@SerializedName("skip_intro_end")
			var skip_intro_end: String?,

			@SerializedName("skip_credit")
			var skip_credit: String?
		)

		data class GenreDetail(

			@SerializedName("hashed_id")
			var hashedId: String?,

			@SerializedName("name")
			var name: String?
		)

		/**
		 * Unlike TrailerDetail, duration here is a non-null Int, so a missing duration parses as
		 * 0.
		 */
		data class CutsceneDetail(

			@SerializedName("hashed_id")
			var hashedId: String,

			@SerializedName("description")
			var description: String?,

			@SerializedName("url")
			var url: String?,

			@SerializedName("duration")
			var duration: Int,

			@SerializedName("thumbnail")
			var thumbnail: String?
		)

		data class PersonDetail(

			@SerializedName("hashed_id")
			var hashedId: String?,

			@SerializedName("name")
			var name: String?,

			@SerializedName("type")
			var type: String?
		)

		data class TrailerDetail(

			@SerializedName("hashed_id")
			var hashedId: String?,

			@SerializedName("description")
			var description: String?,

			@SerializedName("url")
			var url: String?,

			@SerializedName("duration")
			var duration: Int?,

			@SerializedName("thumbnail")
			var thumbnail: String?
		)

		data class ProductionDetail(

			@SerializedName("hashed_id")
			var hashedId: String?,

			@SerializedName("name")
			var name: String?
		)

}
