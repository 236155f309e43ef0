package com.ms.engage.model

/**
 * One choice of a poll as the poll details list it.
 */
class PollChoice
