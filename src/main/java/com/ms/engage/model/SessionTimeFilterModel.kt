/*
 * Pairs a time id with its title; equality and hashing use both fields.
 */
package com.ms.engage.model

data class SessionTimeFilterModel(var timeId: String, var timeTitle:String)
