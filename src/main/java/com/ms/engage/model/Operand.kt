package com.ms.engage.model

/**
 * One operand of a tracker formula.
 */
class Operand
