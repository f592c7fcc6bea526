/*
 * Same shape as RESPONSE, a nullable result list of Post.
 */
package com.selvifen.hindicalendar.POJO

class RESPONSE2(val result: List<Post>?)
