/*
 * Holders for the JSON reply: a nullable result list of posts.
 */
package com.selvifen.hindicalendar.POJO

class RESPONSE(val result: List<Post>?)

class Post(val post_title: String?, val post_content: String?, val guid: String?)
