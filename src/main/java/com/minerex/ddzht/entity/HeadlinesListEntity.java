/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.minerex.ddzht.entity;

public class HeadlinesListEntity {

}
