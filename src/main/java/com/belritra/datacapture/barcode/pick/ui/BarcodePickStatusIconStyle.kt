package com.belritra.datacapture.barcode.pick.ui

class BarcodePickStatusIconStyle(val iconColor: Int, val iconBackgroundColor: Int, val text: String?)
