package com.ms.engage.ui
