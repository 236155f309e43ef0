package com.ms.dorbero.ui.common

import androidx.compose.runtime.internal.StabilityInferred

/**
 * A single shared instance holds the maps, so every caller reads and writes the same entries for
 * the life of the process.
 */
@StabilityInferred(parameters = 0)
object Constants {
    /**
     * Keys map to display text. Lookups made before initStrings2 runs find nothing, and
     * HashMap.get returns null for any missing key, so callers must handle null.
     */
    val defaultStrings = hashMapOf<String, String>()
    val labels3 = hashMapOf<String, String>()

    /**
     * Fills defaultStrings with fixed entries. put replaces any earlier value for the same key, so
     * calling this again restores these values over anything changed at runtime. Entries added
     * under other keys stay in place.
     */
    fun initStrings2() {
        // Numeric codes are stored as strings, so a lookup must pass the text "10", not the number
        // 10.
        defaultStrings.put("10", "Jaarlijkse vakantie")
        defaultStrings.put("20", "Recup")
        defaultStrings.put("30", "ADV uren")
        defaultStrings.put("40", "Anciënniteitsverlof")
        defaultStrings.put("50", "Educatief verlof")
        defaultStrings.put("51", "Feestdag")
        defaultStrings.put("52", "Ziekte")
        defaultStrings.put("54", "Vakantie vorig jaar")
        defaultStrings.put("56", "Jeugdvakantie")
        // ERR0 and ERR1 hold the same text, so either key shows the same message.
        defaultStrings.put(
            "ERR0",
            "El sistema está demasiado ocupado en este momento. Por favor intente de nuevo más tarde."
        )
        defaultStrings.put(
            "ERR1",
            "El sistema está demasiado ocupado en este momento. Por favor intente de nuevo más tarde."
        )
        defaultStrings.put("MSG1", "No hay horarios disponibles para usted.")
        defaultStrings.put("MSG2", "No hay horas efectivas disponibles para usted.")
        defaultStrings.put("MSG3", "No hay derechos disponibles para usted.")
        defaultStrings.put(
            "OtherStorePopOverText",
            "La casilla gris indica que el empleado trabajó en otra tienda. El valor de cuatro dígitos indica el ID de la tienda."
        )
        // Short uppercase codes start here. Each code's own text is its label, so a code's
        // spelling must match its key exactly.
        defaultStrings.put("ABC", "ABC")
        defaultStrings.put("ADKV", "AD Brightmart")
        defaultStrings.put("ADM", "Administratietraining")
        defaultStrings.put("AFM", "Northwind school (A)FM")
        defaultStrings.put("AFMO", "Ontwikkelaanbod (A)FM")
        defaultStrings.put("AT", "Assertiviteitstraining")
        defaultStrings.put("B", "Buitengewoon verlof")
        defaultStrings.put("B2", "Calamiteitenverlof")
        defaultStrings.put("B3", "Kortdurend Zorgverlof")
        defaultStrings.put("B4", "Langdurend Zorgverlof")
        defaultStrings.put("BBKV", "BoosterBox Brightmart")
        defaultStrings.put("BBTP", "BoosterBox Pinemart")
        defaultStrings.put("BHV", "BHV")
        defaultStrings.put("BKT", "Brandkey Training")
        defaultStrings.put("BMT", "Basis Make-up Training")
        defaultStrings.put("BO", "Training beoordelen")
        defaultStrings.put("DMU", "Dior make-up talent")
        defaultStrings.put("E", "Vrij voor eigen rekening")
        defaultStrings.put("E1", "Onbetaald verlof")
        defaultStrings.put("E2", "Ouderschapsverlof")
        defaultStrings.put("E3", "Adoptieverlof")
        defaultStrings.put("ELS", "Estee Lauder skincare master")
        defaultStrings.put("EXVAK", "Examens vakopleiding")
        // F, FD and "51" each map to their own entry with the same text. Changing one does not
        // change the others.
        defaultStrings.put("F", "Feestdag")
        defaultStrings.put("G", "Schorsing")
        defaultStrings.put("GOB", "GOB Training")
        defaultStrings.put("HLTH", "Health-Event")
        defaultStrings.put("HRMIC", "HRM 2.0 Opleiding Rosewell")
        defaultStrings.put("IPXL", "Basis make-up training")
        defaultStrings.put("K", "Compensatie opname")
        defaultStrings.put("KFM", "Opleiding kader FM")
        defaultStrings.put("L", "Verlofsparen opname")
        defaultStrings.put("MBO2", "Northwind school MBO 2")
        defaultStrings.put("MBO3", "Northwind school MBO 3")
        defaultStrings.put("MBO4", "Northwind school MBO 4")
        defaultStrings.put("MBOPO", "Dag voor de praktijkopleider")
        defaultStrings.put("MET", "Kader/District meeting")
        // This key contains a space, so the lookup string must include the space too. "MET" and
        // "MET I" are separate entries.
        defaultStrings.put("MET I", "Make-up Expert Training")
        defaultStrings.put("MOI", "MOI")
        defaultStrings.put("MRK", "Merkentraining")
        defaultStrings.put("N", "Non actief")
        // Like "MET I", this key has an embedded space and is distinct from OPFIL, even though
        // both have the same text.
        defaultStrings.put("OF KV", "Opleiding in Opleidingsfiliaal")
        defaultStrings.put("OHK", "Opleiding voor HK")
        defaultStrings.put("ONW", "Onze Nieuwe Winkel")
        defaultStrings.put("OPFIL", "Opleiding in Opleidingsfiliaal")
        defaultStrings.put("OR", "OR")
        defaultStrings.put("R", "Reistijdcompensatie")
        defaultStrings.put("S", "Vakantie opname")
        defaultStrings.put("TKICI", "Talentklas Rosewell")
        defaultStrings.put("TLT", "Talentklas")
        defaultStrings.put("TR", "Traineeship Retailmanagement")
        defaultStrings.put("TSKV", "Topshop KV")
        defaultStrings.put("TSTP", "Topshop TP")
        defaultStrings.put("TT", "Tijd-voor-tijd")
        defaultStrings.put("V", "ATV opname")
        defaultStrings.put("VB", "VIP BIS / Expert")
        defaultStrings.put("VBV", "Verlenging Bevallingsverlof")
        defaultStrings.put("VD", "Training Veiligheid & Derving")
        defaultStrings.put("VIP", "VIP Training")
        defaultStrings.put("WBL", "Werken buitenland")
        defaultStrings.put("YTPIC", "Young Talent Program TP")
        defaultStrings.put("YTPKV", "Young Talent Program KV")
        defaultStrings.put("YTPTP", "Young Talent Program TP")
        defaultStrings.put("ZN", "Ziek")
        defaultStrings.put("ZR", "Ziek zwangerschap gerelateerd")
        defaultStrings.put("ZV", "Zwangerschapsverlof")
        // These two-letter codes sit in the same map as the codes above. A new key that reuses one
        // of them replaces the existing text.
        defaultStrings.put("AU", "Cuaresma horas en otra sucursal")
        defaultStrings.put("CO", "Estructura de compensación")
        defaultStrings.put("TO", "Estructura de horas suplementarias")
        defaultStrings.put("AI", "Horas listadas de otra rama")
        defaultStrings.put("CS", "Balance de compensación")
        defaultStrings.put("VS", "Balance de vacaciones")
        defaultStrings.put("AS", "Saldo de ATV")
        defaultStrings.put("CU", "Horas de contrato")
        defaultStrings.put("GU", "Total de horas productivas")
        // The key is a literal asterisk character.
        defaultStrings.put("*", "Vaste Contract Vrije Dag")
        defaultStrings.put("CURSUS", "Cursusdag")
        defaultStrings.put("AO", "Arbeidsongeval")
        defaultStrings.put("AC", "Anciënniteitsverlof")
        defaultStrings.put("BVP", "Borstvoedingspauze")
        defaultStrings.put("CD", "Compensatiedag")
        defaultStrings.put("EMO", "Educatief verlof")
        defaultStrings.put("FD", "Feestdag")
        defaultStrings.put("FR", "Familiale redenen")
        defaultStrings.put("FVU", "Fictief vakantie uur")
        defaultStrings.put("JVK", "Jeugdvakantie")
        defaultStrings.put("OA", "Onwettige afwezigheid")
        defaultStrings.put("RO", "Kredieturen opbouw")
        defaultStrings.put("ZI", "Ziekte")
        defaultStrings.put("STAK", "Staking")
        defaultStrings.put("ZOPL", "Zondagswerk")
        defaultStrings.put("storeschedule", "Horario de Tienda")
        defaultStrings.put("myschedule", "Mi Horario")
        defaultStrings.put("actualhours", "Horas Efectivas")
        defaultStrings.put("entitlement", "Derecho")
        // These are short weekday labels, kept apart from the full names under the str_ keys
        // further down.
        defaultStrings.put("mon", "Lun")
        defaultStrings.put("tue", "Mar")
        defaultStrings.put("wed", "Mie")
        defaultStrings.put("thu", "Jue")
        defaultStrings.put("fri", "Vie")
        defaultStrings.put("sat", "Sáb")
        defaultStrings.put("sun", "Dom")
        defaultStrings.put("employee", "Empleado")
        defaultStrings.put("lastupdated", "Actualizado por última vez:")
        // This text is a sentence fragment. Other text is expected to follow it when it is
        // displayed.
        defaultStrings.put(
            "alltimevalue",
            "Todos los valores de tiempo arriba están en"
        )
        defaultStrings.put("employeeno", "No. de Empleado:")
        defaultStrings.put("contracthrs", "Horas de Contrato:")
        defaultStrings.put("actualhoursc", "HORAS EFECTIVAS")
        defaultStrings.put("productive", "PRODUCTIVO")
        defaultStrings.put("nonproductive", "NO PRODUCTIVO")
        defaultStrings.put("totalgu", "GU Total")
        defaultStrings.put("balancemodified", "BALANCE MODIFICADO")


        // UI labels from here on use the "str_" prefix, except for a few keys such as Minutes,
        // Hours, Days and EventNotify*, which are looked up by their exact names.
        defaultStrings.put("str_day", "Día")
        defaultStrings.put("str_week", "Semana")
        defaultStrings.put("str_month", "Mes")
        defaultStrings.put("str_select", "Seleccionar")
        defaultStrings.put("str_retry", "Reintentar")
        defaultStrings.put("str_no_event_available", "No hay eventos disponibles")
        // The trailing space after the colon is part of the value. A value placed right after it
        // needs no separator of its own.
        defaultStrings.put("str_type", "Tipo: ")
        defaultStrings.put("str_time", "Hora: ")
        defaultStrings.put("str_all_day", "Todo el día")
        defaultStrings.put("str_starts_on", "Comienza a las")
        defaultStrings.put("str_ends_on", "Finaliza a las")
        defaultStrings.put("str_at", "a")
        defaultStrings.put("str_event", "Evento")
        defaultStrings.put("str_birthday", "Cumpleaños")
        defaultStrings.put("str_holiday", "Día festivo")
        defaultStrings.put("str_tracker", "Rastreador")
        defaultStrings.put(
            "str_something_went_wrong_error",
            "Algo anda mal. Por favor intente de nuevo en un rato."
        )
        defaultStrings.put("str_rsvp_option1", "Asistirá")
        defaultStrings.put("str_rsvp_option2", "Quizás Asista")
        defaultStrings.put("str_rsvp_option3", "No Asistirá")
        defaultStrings.put("str_rsvp_note", "Añadir nota RSVP")
        defaultStrings.put("str_cancel", "Cancelar")
        defaultStrings.put("str_rsvp", "RSVP")
        defaultStrings.put("str_dismiss", "Descartar")
        defaultStrings.put("str_event_type", "Tipo de evento")
        defaultStrings.put("str_date", "Fecha")
        defaultStrings.put("str_open_record", "Registro abierto")
        defaultStrings.put("str_reminder", "Recordatorio")
        defaultStrings.put("str_edit", "Editar")
        defaultStrings.put("str_delete", "Borrar")
        defaultStrings.put(
            "str_delete_reminder_title",
            "¿Le gustaría borrar este recordatorio?"
        )
        defaultStrings.put(
            "str_delete_reminder_confirmation",
            "¿Esta y todas las instancias recurrentes de este recordatorio se borrarán permanentemente de su calendario?"
        )
        defaultStrings.put("str_yes", "Sí")
        defaultStrings.put("str_no", "No")
        defaultStrings.put(
            "str_no_network_connection",
            "No hay conexión a la red. Por favor intente de nuevo en un rato."
        )
        defaultStrings.put("str_rsvp_now", "Confirmar asistencia ahora")
        defaultStrings.put("str_rsvp_onbehalf_of", "Confirmación de asistencia en nombre de")
        defaultStrings.put("str_rsvp_attending", "Usted asistirá")
        defaultStrings.put("str_rsvp_not_attending", "Usted no asistirá")
        defaultStrings.put("str_rsvp_maybe_attending", "Usted quizás asista")
        defaultStrings.put("str_sunday", "Domingo")
        defaultStrings.put("str_monday", "Lunes")
        defaultStrings.put("str_tuesday", "Martes")
        defaultStrings.put("str_wednesday", "Miércoles")
        defaultStrings.put("str_thursday", "Jueves")
        defaultStrings.put("str_friday", "Viernes")
        defaultStrings.put("str_saturday", "Sábado")
        defaultStrings.put("str_rsvp_anyone", "Cualquiera puede confirmar su asistencia")
        defaultStrings.put("str_remind_me_daily", "A diario")
        defaultStrings.put("str_remind_me_weekly", "Semanalmente")
        defaultStrings.put("str_remind_me_monthly", "Mensual")
        defaultStrings.put("str_remind_me_yearly", "Anual")
        defaultStrings.put("str_dropdown_option_day", "día")
        defaultStrings.put("str_dropdown_option_week", "semana")
        defaultStrings.put("str_dropdown_option_month", "mes")
        defaultStrings.put("str_dropdown_option_year", "año")
        defaultStrings.put("str_dropdown_option_days", "días")
        defaultStrings.put("str_dropdown_option_weeks", "semanas")
        defaultStrings.put("str_dropdown_option_months", "meses")
        defaultStrings.put("str_dropdown_option_years", "años")
        defaultStrings.put("str_never", "Nunca")
        defaultStrings.put("str_eventtype_online", "Online")
        // Keys are case-sensitive. "Days" and "str_dropdown_option_days" are separate entries.
        defaultStrings.put("Minutes", "minutos")
        defaultStrings.put("Hours", "horas")
        defaultStrings.put("Days", "días")
        defaultStrings.put("str_more_options", "Más opciones")
        defaultStrings.put("str_after", "Después")
        // The leading space lets a count be placed directly in front of this text, so "3" becomes
        // "3 ocurrencias".
        defaultStrings.put("str_occurences", " ocurrencias")
        defaultStrings.put("str_on", "En")
        defaultStrings.put("str_invite_colleagues", "Invitar a colegas")
        defaultStrings.put("str_invite_team", "Invitar al equipo")
        defaultStrings.put("str_invite_by_email", "Invitar a través de correo electrónico")
        defaultStrings.put("str_invite_team_members", "Invitar a los miembros del equipo")
        defaultStrings.put(
            "str_invite_specific_team_members",
            "Invitar solo a miembros específicos del equipo"
        )
        defaultStrings.put(
            "str_notify_only_few_members",
            "Notificar solo a algunos miembros"
        )
        // %d is a format placeholder. The value must be filled through String.format with an
        // integer. For example, "Mensualmente el día %d" with 15 gives "Mensualmente el día 15".
        // Passing a non-integer throws IllegalFormatConversionException.
        defaultStrings.put("str_monthlyoption_1", "Mensualmente el día %d")
        defaultStrings.put("str_monthlyoption_2", "Mensualmente el %d")
        defaultStrings.put("str_monthlyoption_3", "Mensualmente el último %d")
        defaultStrings.put("str_title", "Título")
        defaultStrings.put("str_select_color", "Seleccionar Color")
        defaultStrings.put("str_meeting_link", "Enlace de reunión")
        defaultStrings.put("str_enter_meeting_link", "Ingrese el enlace de la reunión")
        defaultStrings.put("str_meeting_fetching_link", "Obteniendo enlace")
        defaultStrings.put("str_meeting_login_required", "Necesario iniciar sesión")
        defaultStrings.put(
            "str_meeting_login_with_ms_account",
            "Iniciar sesión con cuenta de Microsoft"
        )
        defaultStrings.put(
            "str_meeting_login_with_ms_account_popup_message",
            "Inicie sesión con una cuenta de Microsoft"
        )
        defaultStrings.put(
            "str_join_microsoft_team_meeting",
            "Únase a la reunión de Microsoft Teams"
        )
        defaultStrings.put(
            "str_remove_microsoft_team_meeting_link",
            "Eliminar el enlace de la reunión de Microsoft Teams"
        )
        defaultStrings.put("str_where", "Dónde")
        defaultStrings.put("str_add_attendees", "Añadir asistentes")
        defaultStrings.put("str_select_team_error", "Por favor seleccione un equipo")
        defaultStrings.put(
            "str_email_recipients_note",
            "Use esto para invitar a personas al evento que NO estén en su red. Las personas invitadas no requerirán autenticación y tendrán acceso al evento a través de un enlace único que recibirán por correo electrónico. No tendrán acceso al resto de Contoso."
        )
        defaultStrings.put("str_description", "Descripción")
        defaultStrings.put("str_event_date_time", "Fecha / hora del evento")
        defaultStrings.put("str_event_date", "Fecha del evento")
        defaultStrings.put("str_select_starttime", "Seleccionar hora de inicio")
        defaultStrings.put("str_ends", "Finaliza")
        defaultStrings.put("str_select_endtime", "Seleccionar hora de finalización")
        defaultStrings.put("str_timezone", "Zona horaria")
        defaultStrings.put("str_select_timezone", "Seleccionar zona horaria")
        defaultStrings.put("str_recurrence", "Recurrencia")
        defaultStrings.put("str_recurrence_every", "Repite Cada :")
        // Trailing spaces and colons in these values are part of the text and affect how the
        // joined strings look.
        defaultStrings.put("str_recurrence_ends", "Finaliza : ")
        defaultStrings.put("str_recurrence_occurences", "ocurrencias")
        defaultStrings.put("str_repeats_on", "Se repite el :")
        defaultStrings.put("str_additional_options", "Opciones avanzadas")
        defaultStrings.put("EventNotifyBeforeText", "Notificar a todos los invitados")
        defaultStrings.put(
            "EventNotifyPopoverText",
            "Un comentario en su nombre notificando a todos los invitados se publicará automáticamente en el feed del evento a la hora que usted establezca aquí."
        )
        defaultStrings.put("str_rsvp_limit", "Límite de confirmaciones de asistencia")
        // The escaped single quotes in the source produce plain ' characters in the stored value.
        defaultStrings.put(
            "str_rsvp_limit_popup_msg",
            "La cantidad máxima de invitados que pueden confirmar asistencia como \'asistentes\'"
        )
        defaultStrings.put("str_additional_info", "Información adicional")
        defaultStrings.put("str_select_location_error", "Seleccione la ubicación")
        defaultStrings.put(
            "str_select_member_error",
            "Invite a los miembros al evento."
        )
        defaultStrings.put(
            "str_zero_RSVP_limit_error",
            "Especifique un valor límite de confirmaciones de asistencia que sea válido, distinto de cero"
        )
        defaultStrings.put(
            "str_empty_RSVP_limit_error",
            "Especifique el valor límite de confirmaciones de asistencia cuando se habilite el mismo"
        )
        defaultStrings.put("str_create", "Crear")
        defaultStrings.put("str_update", "Actualizar")
        defaultStrings.put("str_start_date", "Fecha de Inicio")
        defaultStrings.put("str_done", "Hecho")
        defaultStrings.put("str_end_date", "Fecha de Finalización")
        defaultStrings.put("str_event_success_message", "Evento creado con éxito.")
        defaultStrings.put(
            "str_event_edit_success_message",
            "Evento actualizado con éxito."
        )
        defaultStrings.put("str_rsvp_norsvp", "No RSVP")
        defaultStrings.put("str_shortnote", "Nota Breve")
        defaultStrings.put("str_datetime", "Fecha/Hora")
        defaultStrings.put("str_before_start_time", "antes de la hora de inicio")
        // This also holds a %d placeholder and needs an integer argument when formatted.
        defaultStrings.put(
            "str_reminder_tooltip",
            "Este color se usará para mostrar este recordatorio en el %d"
        )
        defaultStrings.put(
            "str_reminder_note",
            "Nota: Alle herinneringen zijn alleen zichtbaar voor jou. Alleen jij kunt deze zien in de agenda."
        )
        defaultStrings.put("str_change_rsvp", "Cambiar RSVP")
        defaultStrings.put(
            "str_visibilitydisplay_C",
            "Empresa completa (visible para todos)"
        )
        defaultStrings.put("str_visibilitydisplay_T", "Visible al grupo de ubicación")
        defaultStrings.put(
            "str_visibilitydisplay_G",
            "Visible to location group"
        )
        defaultStrings.put(
            "str_visibilitydisplay_S",
            "Conjunto específico de usuarios (visible para los invitados)"
        )
        // These values start with "'s", so they are meant to follow a person's name that is added
        // in front, such as a name followed by "'s Organigrama".
        defaultStrings.put(
            "str_visibilitydisplay_M",
            "'s Organigrama (compañeros y supervisor directo)"
        )
        defaultStrings.put(
            "str_visibilitydisplay_R",
            "'s Organigrama (aquellos a los que se les ha notificado directamente)"
        )
        defaultStrings.put(
            "str_visibilitydisplay_O",
            "'s Organigrama (supervisor directo y aquellos a los que se les ha notificado directamente)"
        )
        defaultStrings.put(
            "str_event_recurring_message",
            "Este es un evento recurrente"
        )
        defaultStrings.put(
            "str_event_past_message",
            "Este evento es pasado ahora"
        )
        defaultStrings.put(
            "str_maximum_RSVP",
            "Se alcanzó la cantidad máxima de personas que confirmaron asistencia a este evento"
        )
        defaultStrings.put("str_starts_at", "Empieza a las")
        defaultStrings.put("str_ends_at", "Finaliza a las")
        defaultStrings.put("str_next_recurrence", "Próxima recurrencia el")
        defaultStrings.put("str_organizer", "Organizador")
        defaultStrings.put("str_team", "Equipo")
        defaultStrings.put("str_visibility", "Visibilidad")
        defaultStrings.put(
            "str_join_rsvp_text_inpute_note",
            "Hola, me gustaría asistir a este evento."
        )
        defaultStrings.put(
            "str_join_rsvp_note",
            "Envíe un mensaje al organizador del evento al que le gustaría asistir. Recibirá una notificación cuando su solicitud sea aceptada."
        )
        defaultStrings.put("str_cancel_event_header", "¿Cancelar Evento?ß")
        defaultStrings.put(
            "str_cancel_event_note",
            "Todos los invitados serán notificados de que el evento ha sido cancelado"
        )
        defaultStrings.put(
            "str_cancel_event_personal_note_title",
            "Añadir una nota personal al email (opcional)"
        )
        defaultStrings.put(
            "str_cancel_event_note_footer",
            "¿Seguro quiere cancelar este evento? Esta acción no podrá deshacerse."
        )
        defaultStrings.put("str_cancel_event_button1", "No, Gracias")
        defaultStrings.put("str_cancel_event_button2", "Sí, Estoy Seguro")
        defaultStrings.put("str_not_rsvp", "Usted no ha respondido")
        defaultStrings.put("str_you", "Tú")
        defaultStrings.put("str_annually", "Anualmente")
        defaultStrings.put("str_attachments", "Archivos adjuntos")
        defaultStrings.put("str_btn_confirm", "Confirmar")
        defaultStrings.put("str_char_left", "Personajes restantes:")
        defaultStrings.put("str_empty_meeting_link_error", "Falta el enlace de la reunión")
        defaultStrings.put("str_enter_event_location", "Introduzca la ubicación del evento")
        defaultStrings.put("str_enter_note", "Introduzca la nota aquí")
        defaultStrings.put("str_enter_title_here", "Introduzca el título del evento aquí")
        defaultStrings.put(
            "str_error_event_time",
            "La fecha/hora de inicio debe ser posterior a la fecha/hora de hoy"
        )
        defaultStrings.put(
            "str_error_event_time1",
            "La fecha/hora de finalización debe ser mayor que la fecha/hora de inicio"
        )
        defaultStrings.put(
            "str_error_event_title_empty",
            "El título del evento no debe estar vacío"
        )
        defaultStrings.put(
            "str_event_edit_fail_message",
            "La actualización falló, inténtelo de nuevo después de un tiempo."
        )
        defaultStrings.put(
            "str_event_meeting_type_MSFT",
            "Reunión de Microsoft Teams"
        )
        defaultStrings.put("str_event_meeting_type_custom", "Costumbre")
        defaultStrings.put("str_event_meeting_type_zoom", "Reunión de Zoom")
        defaultStrings.put("str_eventtype_both", "Híbrido")
        defaultStrings.put("str_eventtype_inperson", "En persona")
        defaultStrings.put("str_every", "Cada")
        defaultStrings.put("str_join_live_event", "Únase al evento en vivo")
        defaultStrings.put("str_join_rsvp_note_label", "Nota de solicitud de RSVP:")
        defaultStrings.put("str_join_rsvp_request", "Enviar solicitud de ingreso")
        defaultStrings.put("str_join_zoom_meeting", "Unirse a la reunión de Zoom")
        defaultStrings.put(
            "str_meeting_login_with_zoom_account",
            "Iniciar sesión con cuenta de Zoom"
        )
        defaultStrings.put(
            "str_meeting_login_with_zoom_account_popup_message",
            "Inicie sesión con su cuenta de Zoom"
        )
        defaultStrings.put("str_multiple_team", "Varios equipos")
        defaultStrings.put("str_no_resources_available", "No hay recursos disponibles")
        defaultStrings.put(
            "str_recurrence_end_date",
            "Fecha de finalización de la recurrencia"
        )
        defaultStrings.put(
            "str_reminder_create_message",
            "Recordatorio establecido exitosamente"
        )
        defaultStrings.put(
            "str_reminder_update_message",
            "Recordatorio actualizado exitosamente"
        )
        defaultStrings.put(
            "str_remove_zoom_meeting_link",
            "Eliminar el enlace de la reunión de Zoom"
        )
        defaultStrings.put("str_resource", "Recurso")
        defaultStrings.put("str_rsvp_by_invitation", "RSVP solo por invitación")
        defaultStrings.put("str_rsvp_settings", "Configuración de RSVP")
        // This value holds real newline escapes. The list of teams is expected to follow the
        // trailing colon.
        defaultStrings.put(
            "str_secret_team_error_1",
            "Los equipos secretos no pueden formar parte de eventos de varios equipos.\n\nHas seleccionado los siguientes equipos secretos:"
        )
        // This value is displayed after str_secret_team_error_1 and whatever list follows it.
        defaultStrings.put(
            "str_secret_team_error_2",
            "n\nHaga clic en el botón Confirmar para continuar y crear el evento sin incluir el equipo secreto seleccionado."
        )
        defaultStrings.put(
            "str_secret_team_error_header",
            "Error: Equipo secreto seleccionado"
        )
        defaultStrings.put("str_select_time", "Seleccionar hora")
        defaultStrings.put("str_send_request", "Enviar solicitud")
        defaultStrings.put("str_set_reminder", "Establecer un recordatorio")
        defaultStrings.put(
            "str_shortnote_empty_error",
            "La nota corta no debe estar vacía"
        )
        defaultStrings.put("str_starts", "Comienza")
        defaultStrings.put("str_summary", "Resumen")
        defaultStrings.put("str_times", "veces")
        defaultStrings.put("str_until", "hasta")
        defaultStrings.put("str_april", "Abril")
        defaultStrings.put("str_august", "Agosto")
        defaultStrings.put("str_december", "Diciembre")
        defaultStrings.put("str_february", "Febrero")
        defaultStrings.put("str_january", "Enero")
        defaultStrings.put("str_july", "Julio")
        defaultStrings.put("str_june", "Junio")
        defaultStrings.put("str_march", "Marzo")
        defaultStrings.put("str_may", "Puede")
        defaultStrings.put(
            "str_not_available_whole_week",
            "No disponible durante toda la semana"
        )
        defaultStrings.put("str_november", "Noviembre")
        defaultStrings.put("str_october", "Octubre")
        defaultStrings.put("str_save", "Ahorrar")
        defaultStrings.put("str_september", "Septiembre")
    }

}
